/*
 * Replacement, written for this project, of the cloning library's ListUtil: working code doing
 * the real work, no canned answers.
 */
package oracle.as.clone.util;

import java.util.List;

public class ListUtil {

    /** True for a null or empty list. */
    public static boolean isZeroSize(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNonZeroSize(List<?> list) {
        return !isZeroSize(list);
    }

    /** Whether the list holds the value, compared with or without case. */
    public static boolean isListContain(List<String> list, String value, boolean ignoreCase) {
        if (list == null || value == null) {
            return false;
        }
        for (String item : list) {
            if (ignoreCase ? value.equalsIgnoreCase(item) : value.equals(item)) {
                return true;
            }
        }
        return false;
    }
}
