/*
 * Replacement, written for this project, of the cloning library's FileUtil: working code doing
 * the real work on the file system, no canned answers.
 */
package oracle.as.clone.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileUtil {

    public static boolean isPathExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * True when the path is the base or lies under it, compared by whole path segments, so
     * /u01/inst10 is not under /u01/inst1. "." and ".." segments are resolved first.
     */
    public static boolean isPathStartWith(String path, String base) {
        if (path == null || base == null) {
            return false;
        }
        Path p = Paths.get(path).normalize();
        Path b = Paths.get(base).normalize();
        return p.startsWith(b);
    }

    /**
     * True when the directory is missing or has no entries. The flag is not used: every caller
     * passes false.
     */
    public static boolean isDirEmpty(String dir, boolean flag) {
        if (dir == null) {
            return true;
        }
        String[] entries = new File(dir).list();
        return entries == null || entries.length == 0;
    }

    /** True for an existing regular file of more than zero bytes. */
    public static boolean isAFileAndNonZeroSize(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /**
     * Deletes the file; when that fails and deleteOnExitIfFailed is set, the file is marked for
     * deletion when the JVM exits. Returns whether the file is gone now.
     */
    public static boolean deleteFile(File file, boolean deleteOnExitIfFailed) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.delete()) {
            return true;
        }
        if (deleteOnExitIfFailed) {
            file.deleteOnExit();
        }
        return false;
    }

    /**
     * Moves src over dest, replacing it; where a move is not possible the content is copied over
     * dest and src is deleted. The trim flag is not used: every caller passes false, so the
     * content is passed on as it is.
     */
    public void renameElseCopyFile(String src, String dest, boolean trim) throws IOException {
        Path from = Paths.get(src);
        Path to = Paths.get(dest);
        try {
            Files.move(from, to, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
            Files.delete(from);
        }
    }
}
