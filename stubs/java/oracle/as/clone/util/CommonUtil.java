/*
 * Replacement, written for this project, of the cloning library's CommonUtil: working code doing
 * the real work, no canned answers.
 */
package oracle.as.clone.util;

import java.io.File;
import java.util.List;
import java.util.Properties;

public class CommonUtil {

    /** The paths of the files joined by the separator; "" for a null list. */
    public static String getAllElementPathFromFileList(List<File> files, String separator) {
        if (files == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (File file : files) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(file == null ? null : file.getPath());
        }
        return sb.toString();
    }

    /** The process environment as Properties. */
    public static Properties getEnvVars() {
        Properties props = new Properties();
        props.putAll(System.getenv());
        return props;
    }
}
