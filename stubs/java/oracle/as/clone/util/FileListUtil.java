/*
 * Replacement, written for this project, of the cloning library's FileListUtil: working code
 * listing the real directory, no canned answers.
 */
package oracle.as.clone.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileListUtil {

    /**
     * The paths of the files (not the directories) under dir, in name order, descending into
     * subdirectories when recursive is set. Only files whose name ends with filter are kept, so
     * "" keeps every file.
     */
    public List<String> getListOfPathsFromDir(File dir, String filter, boolean recursive) {
        List<String> paths = new ArrayList<String>();
        addPaths(dir, filter == null ? "" : filter, recursive, paths);
        return paths;
    }

    private void addPaths(File dir, String filter, boolean recursive, List<String> paths) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                if (recursive) {
                    addPaths(child, filter, true, paths);
                }
            } else if (child.getName().endsWith(filter)) {
                paths.add(child.getPath());
            }
        }
    }
}
