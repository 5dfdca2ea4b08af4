/*
 * Replacement, written for this project, of the cloning library's constants class: working
 * values read from the running JVM, no fixed answers.
 */
package oracle.as.clone.common;

public class CloningConstants {

    /** True when os.name names Windows. */
    public static final boolean isWindows =
        System.getProperty("os.name", "").toLowerCase().startsWith("windows");

    /** True on every other system (Linux, Solaris, AIX, HP-UX, macOS). */
    public static final boolean isUnix = !isWindows;

    /** The JVM's temporary directory. */
    public static final String TEMP_LOCATION = System.getProperty("java.io.tmpdir");
}
