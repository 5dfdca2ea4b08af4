package oracle.as.clone.ohs.config.update;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.clone.common.CloningConstants;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.util.CommandInvocationUtilities;
import oracle.as.clone.util.CommonUtil;
import oracle.as.clone.util.FileUtil;
import oracle.as.clone.util.PasswordUtil;
import oracle.as.clone.util.PermissionUtil;
import oracle.as.clone.util.StringUtil;

public class PlSqlModPasswordUpdater {

    private static final String CLASS_NAME = "PlSqlModPasswordUpdater:";
    /**
     * Only ever set to true, and never reset. After one call updates a line, every later
     * updatePassword call on the same instance also returns true.
     */
    private boolean isAnyPasswordFieldUpdated = false;

    /**
     * Separators that chain the cd and perl commands in one shell string: ";" for sh and "&" for
     * cmd.exe.
     */
    private static final String CHAIN_COMMAND_SEP_UNIX = ";";
    private static final String CHAIN_COMMAND_SEP_WIN = "&";

    /**
     * Separators for joining PATH entries, which differ between Unix and Windows.
     */
    private static final String PATH_SET_SEP_UNIX = ":";
    private static final String PATH_SET_SEP_WIN = ";";
    private static final String UNAME_COMMAND = "uname -a";

    /**
     * Public entry point. It returns true only when the external tool exits with status 0 and
     * produces no error text.
     */
    public boolean obfuscatePLSqlPassword(String oracleHome, String dads_conf_file_loc) throws Exception {
        return obfuscatePLSqlModulePassword(oracleHome, dads_conf_file_loc);

    }

    private boolean obfuscatePLSqlModulePassword(String oracleHome, String dads_conf_file_loc) throws Exception {
        final String METHOD_NAME = "obfuscatePLSqlModulePassword :: ";
        String osName = System.getProperty("os.name");

        boolean isWindow = false;
        // Any os.name that contains "Windows" switches the shell, the separators, the perl
        // executable name and the environment layout.
        if (osName.indexOf("Windows") != -1) {
            isWindow = true;
        }

        String chain_cmmand_sep = CHAIN_COMMAND_SEP_UNIX;
        String path_set_sep = PATH_SET_SEP_UNIX;

        if (isWindow) {
            chain_cmmand_sep = CHAIN_COMMAND_SEP_WIN;
            path_set_sep = PATH_SET_SEP_WIN;
        }

        String SH_CMD = "/bin/sh";
        String OPTION = "-c";
        // Changing into oracleHome/bin first means dadTool.pl runs from the bin directory.
        String CHDIR_CMD = "cd " + oracleHome + "/bin " + chain_cmmand_sep;
        String PERL_LOC = oracleHome + "/perl/bin/perl";
        String DADTOOL_PL = oracleHome + "/bin/dadTool.pl";
        String DADTOOL_OPTION = "-f";

        if (isWindow) {
            SH_CMD = "cmd.exe";
            OPTION = "/c";
            PERL_LOC = oracleHome + "/perl/bin/perl.exe";
        }

        // The method returns false without running anything when perl or the configuration file is
        // missing. The existence of dadTool.pl is not checked here.
        if ((!(new File(PERL_LOC)).exists()) || (!(new File(dads_conf_file_loc)).exists())) {
            OHSComponentLoggerUtil.logInfoMessage("Either perl " + PERL_LOC + "  or configuration file "
                    + dads_conf_file_loc + " does not exist.");
            return false;
        }

        // On Unix, with home H, the shell runs "cd H/bin ; H/perl/bin/perl H/bin/dadTool.pl -f
        // <conf>".
        String command = CHDIR_CMD + " " + PERL_LOC + " " + DADTOOL_PL + " " + DADTOOL_OPTION + " "
                + dads_conf_file_loc;
        String[] cmd = { SH_CMD, OPTION, command };

        // The oracleHome entries come first. On Unix the value starts "H/bin:H/perl/bin", and any
        // existing PATH values are appended after them.
        String path = oracleHome + "/bin" + path_set_sep + oracleHome + "/perl/bin";

        Properties properties = CommonUtil.getEnvVars();
        OHSComponentLoggerUtil.logTraceMessage("The current value of the environment variable PATH is : "
                + properties.getProperty("PATH"));

        if (System.getProperty("PATH") != null) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
                    + " Path from System property  is : " + path);
            path = path + path_set_sep + System.getProperty("PATH");
        }
        if (properties != null && (properties.getProperty("PATH") != null)) {
            path = path + path_set_sep + properties.getProperty("PATH");
        }

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " path  ::  " + path + "\n\n");

        // A shared-library variable is mandatory off Windows. Unrecognised Unix platforms make
        // getSharedLibraryPath return null, and this method throws.
        String sharedLibraryPath = null;
        if (!isWindow) {
            sharedLibraryPath = getSharedLibraryPath(oracleHome);
            if (sharedLibraryPath == null) {
                throw new Exception("Unable to calculate Shared Library path. Unable to obfuscate plsqlDatabasePassword. ");
            }
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " sharedLibraryPath :: "
                    + sharedLibraryPath);
        }

        // PERL5LIB is set only on Windows. On Unix its slot in env holds the shared-library entry
        // instead.
        String perlLib = null;
        if (isWindow) {
            perlLib = oracleHome + "/perl/lib";
        }

        String[] env = null;
        if (isWindow) {
            env = new String[] { "ORACLE_HOME=" + oracleHome, "PATH=" + path, "PERL5LIB=" + perlLib };
        } else {
            // The environment holds exactly three entries, for example "ORACLE_HOME=H",
            // "PATH=H/bin:..." and "LD_LIBRARY_PATH=H/lib".
            env = new String[] { "ORACLE_HOME=" + oracleHome, "PATH=" + path, sharedLibraryPath };
        }

        return executeCmd(cmd, env);

    }

    /**
     * Runs the command array with the given environment and reduces the outcome to a boolean. Any
     * error text or failure phrase in the output overrides a zero exit status.
     */
    private boolean executeCmd(String[] cmd, String[] env)
            throws java.io.IOException, Exception {
        final String METHOD_NAME = "executeCmd :: ";
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " The command that will be executed o obfuscate password is = "
                + StringUtil.getAllElementsInAString(cmd, " , ") + "  and  " + " env variables are  = "
                + StringUtil.getAllElementsInAString(env, " , "));

        int status = -1;
        try {
            Logger logger = null;
            boolean writeErrorToString = true;
            boolean writeOutputToString = true;
            // Both streams are captured as strings, so they can be read back through the static
            // getters in the finally block.
            status = CommandInvocationUtilities.executeCommandArray(cmd, env, logger,
                    writeErrorToString,
                    writeOutputToString);
        } finally {
            // This block runs even if execution throws, so captured output is still logged before
            // the exception propagates.
            String errorContent = CommandInvocationUtilities.getErrorContent();
            String outContent = CommandInvocationUtilities.getOutputContent();

            if (StringUtil.isNotEmpty(errorContent)) {
                OHSComponentLoggerUtil.logTraceMessage("Error from execution of command is: \n " + errorContent);
                //consider error as failure
                status = -1;
            }

            if (StringUtil.isNotEmpty(outContent)) {
                OHSComponentLoggerUtil.logTraceMessage("Output from execution of command is: \n " + outContent);
                String outContent_lower = outContent.toLowerCase();
                // The check is case-insensitive. Output containing "error:", or the tool's
                // failed-count message, marks the run as failed.
                if (outContent_lower.contains("error:") || outContent_lower.contains("number of failed obfuscations")) {
                    status = -1;
                }
            }
        }

        if (status == 0)
            return true;
        else
            return false;

    }

    /**
     * Builds a single "NAME=value" environment entry that puts oracleHome's library directory
     * first. Any existing value is read from the Java system property of the same name and
     * appended after a colon. Returns null on Windows and on any unrecognised OS.
     */
    private String getSharedLibraryPath(String oracleHome) {
        String osName = System.getProperty("os.name");

        if (osName.indexOf("Windows") != -1) {
            return null;
        }
        // On Linux, the result is "LD_LIBRARY_PATH=H/lib", with ":" and the existing value
        // appended when one is set.
        if (osName.indexOf("Linux") != -1) {
            if (System.getProperty("LD_LIBRARY_PATH") != null) {
                return "LD_LIBRARY_PATH=" + oracleHome + "/lib:"
                        + System.getProperty("LD_LIBRARY_PATH");
            }
            return "LD_LIBRARY_PATH=" + oracleHome + "/lib";
        }
        if (osName.indexOf("HP-UX") != -1) {
            String temp = null;
            try {
                // Runs "uname -a" to tell architectures apart. Its exceptions are swallowed, so
                // temp stays null and the code falls through to SHLIB_PATH.
                temp = getOutput(UNAME_COMMAND.split(" "));
            } catch (java.io.IOException e) {
            } catch (java.lang.InterruptedException e) {
            }
            // HP-UX output containing "ia64" uses LD_LIBRARY_PATH, while other HP-UX systems use
            // SHLIB_PATH.
            if ((temp != null) && (temp.toLowerCase().indexOf("ia64") != -1)) {
                if (System.getProperty("LD_LIBRARY_PATH") != null) {
                    return "LD_LIBRARY_PATH=" + oracleHome + "/lib:"
                            + System.getProperty("LD_LIBRARY_PATH");
                }
                return "LD_LIBRARY_PATH=" + oracleHome + "/lib";
            }

            if (System.getProperty("SHLIB_PATH") != null) {
                return "SHLIB_PATH=" + oracleHome + "/lib:"
                        + System.getProperty("SHLIB_PATH");
            }
            return "SHLIB_PATH=" + oracleHome + "/lib";
        }
        // AIX uses LIBPATH with H/lib.
        if (osName.indexOf("AIX") != -1) {
            if (System.getProperty("LIBPATH") != null) {
                return "LIBPATH=" + oracleHome + "/lib:" + System.getProperty("LIBPATH");
            }
            return "LIBPATH=" + oracleHome + "/lib";
        }
        // Anything that is not Solaris or SunOS by this point gets null, which makes the caller
        // throw.
        if ((osName.toLowerCase().indexOf("solaris") == -1)
                && (osName.toLowerCase().indexOf("sunos") == -1)) {
            return null;
        }
        // Solaris and SunOS point at H/lib32 rather than H/lib.
        if (System.getProperty("LD_LIBRARY_PATH") != null) {
            return "LD_LIBRARY_PATH=" + oracleHome + "/lib32:"
                    + System.getProperty("LD_LIBRARY_PATH");
        }
        return "LD_LIBRARY_PATH=" + oracleHome + "/lib32";
    }

    /**
     * Runs the command, waits for it to exit and then reads standard output. The lines are joined
     * with "\n", and no trailing newline is added.
     */
    private static String getOutput(String[] commandArray)
            throws java.io.IOException, java.lang.InterruptedException {
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(commandArray, null, null);
        BufferedReader outputReader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));
        try {
            process.waitFor();
            StringBuffer buffer = new StringBuffer();
            // Reading continues only while the reader reports ready, so an empty result is returned
            // when no output is buffered.
            if (outputReader.ready()) {
                buffer.append(outputReader.readLine());
                while (outputReader.ready()) {
                    buffer.append('\n' + outputReader.readLine());
                }
            }
            return buffer.toString();
        } finally {
            // The reader and the process's standard input and error streams are closed on every
            // path.
            outputReader.close();
            process.getOutputStream().close();
            process.getErrorStream().close();
        }
    }

    /**
     * Rewrites every line containing directiveName, except comment lines, so that the password-file
     * path becomes the password itself. It returns false at once for a missing file or a null
     * name. Otherwise it returns the instance-wide isAnyPasswordFieldUpdated flag rather than this
     * call's own isUpdated.
     */
    public boolean updatePassword(File dads_conf_file, String directiveName) throws java.io.IOException,
            Exception {
        if (!(dads_conf_file.exists()) || (directiveName == null)) {
            return false;
        }

        // The temporary name is the file name plus "_updatepassword_", and the suffix is the
        // current time in milliseconds. The file is created under CloningConstants.TEMP_LOCATION.
        File tempFile = File
                .createTempFile(dads_conf_file.getName() + "_updatepassword_", System.currentTimeMillis()
                        + "", new File(CloningConstants.TEMP_LOCATION));

        // Permissions are narrowed to 600 before any password is written into the temporary file.
        PermissionUtil.changeFilePermission("600", tempFile);
        BufferedReader br = null;
        BufferedWriter bw = null;
        boolean isUpdated = false;
        try {
            br = new BufferedReader(new FileReader(dads_conf_file));
            bw = new BufferedWriter(new FileWriter(tempFile));
            String str = null;
            while ((str = br.readLine()) != null) {
                // The match is a substring test anywhere in the line; comment lines are skipped.
                if (str.indexOf(directiveName) >= 0 && !str.trim().startsWith("#")) {
                    str = getUpdatedStringWithpassword(str, directiveName);
                    isUpdated = true;
                }

                // Every line is written back with "\n", whatever line ending the source file used.
                bw.write(str);
                bw.write("\n");
            }
        } catch (Exception e) {
            // The temporary file may already hold passwords of earlier lines, so it is deleted.
            if (bw != null)
                bw.close();
            FileUtil.deleteFile(tempFile, true);
            throw e;
        } finally {
            if (br != null)
                br.close();
            if (bw != null)
                bw.close();
        }

        // The original file is replaced only when some line matched. Otherwise the temporary copy
        // is discarded, falling back to deletion on exit.
        if (isUpdated) {

            OHSComponentLoggerUtil.logTraceMessage("  Renaming " + tempFile + "  to " + dads_conf_file);
            boolean trim = false;
            new FileUtil().renameElseCopyFile(tempFile.getPath(), dads_conf_file.getPath(), trim);
        } else {
            boolean ifDeleteFailedThenDeleteOnExist = true;
            FileUtil.deleteFile(tempFile, ifDeleteFailedThenDeleteOnExist);
        }

        // Logs CLONE-26150-INFO for the file when the flag shows no update.
        if (!isAnyPasswordFieldUpdated) {
            OHSComponentLoggerUtil.logInfoId("CLONE-26150-INFO", new Object[] { dads_conf_file });
        }

        return isAnyPasswordFieldUpdated;
    }

    /**
     * Splits the line just after the first occurrence of the name. For "PlsqlDatabasePassword
     * pwfile", the split at index 21 keeps "PlsqlDatabasePassword" and trims "  pwfile" to
     * "pwfile". The result is "PlsqlDatabasePassword" plus one space plus the password, and any
     * indentation before the name is kept.
     */
    private String getUpdatedStringWithpassword(String str, String directiveName)
            throws Exception {
        int idx_after_dirName = str.indexOf(directiveName) + directiveName.length();
        String just_after_dir_name = str.substring(0, idx_after_dirName);
        String passwordFile = str.substring(idx_after_dirName);
        passwordFile = passwordFile.trim();
        String password = PasswordUtil.extractPasswordFromFile(passwordFile, directiveName);
        // An unreadable password logs CLONE-26149-INFO and throws. The exception propagates out of
        // updatePassword after its streams are closed and its temporary file is deleted.
        if (password == null) {
            OHSComponentLoggerUtil.logInfoId("CLONE-26149-INFO", new Object[] { directiveName, passwordFile });
            throw new Exception("Password file " + passwordFile + " is invalid.");
        }

        // The flag is set here, not in updatePassword, so it reflects every line rewritten through
        // this instance.
        isAnyPasswordFieldUpdated = true;
        return just_after_dir_name + " " + password;
    }
}
