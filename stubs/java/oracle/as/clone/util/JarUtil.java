/*
 * Replacement, written for this project, of the cloning library's JarUtil: working code writing
 * the real files into the archive, no canned answers.
 */
package oracle.as.clone.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public class JarUtil {

    /**
     * Writes each file as the entry entryPoint + "/" + its path as given (not canonicalised), with
     * the path's leading separators dropped and "/" between all parts, e.g. entry point
     * "ohs1/REPOSITORY/KEY_1" and path "/u01/inst/a.conf" give "ohs1/REPOSITORY/KEY_1/u01/inst/a.conf".
     */
    public void addListOfFilesAsFullPath_without_canpath_ToJar(JarOutputStream jar, List<String> paths,
                                                               String entryPoint) throws IOException {
        if (paths == null) {
            return;
        }
        String prefix = toSlashes(entryPoint);
        while (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        for (String path : paths) {
            String name = toSlashes(path);
            while (name.startsWith("/")) {
                name = name.substring(1);
            }
            File file = new File(path);
            JarEntry entry = new JarEntry(prefix.length() > 0 ? prefix + "/" + name : name);
            entry.setTime(file.lastModified());
            jar.putNextEntry(entry);
            Files.copy(file.toPath(), jar);
            jar.closeEntry();
        }
    }

    private static String toSlashes(String s) {
        return s == null ? "" : s.replace(File.separatorChar, '/');
    }
}
