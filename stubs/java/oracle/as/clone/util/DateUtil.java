/*
 * Replacement, written for this project, of the cloning library's DateUtil: working code doing
 * the real work, no canned answers.
 */
package oracle.as.clone.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /** The current time formatted with the SimpleDateFormat pattern. */
    public static String getCurrentTimeStamp(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
