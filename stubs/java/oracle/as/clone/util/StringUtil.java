/*
 * Replacement, written for this project, of the cloning library's StringUtil: working code doing
 * the real work, no canned answers.
 */
package oracle.as.clone.util;

public class StringUtil {

    /** True for null or a string of nothing but white space. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** The elements joined by the separator; "" for a null array. */
    public static String getAllElementsInAString(String[] arr, String separator) {
        if (arr == null) {
            return "";
        }
        return String.join(separator, arr);
    }
}
