/*
 * Replaces the password-file path in every ORACRYPTPASSWORD DAVParam directive with a value
 * derived from the password stored in that file. encryptOradavPassword parses the configuration
 * file and scans its DAVParam lines. It hands each ORACRYPTPASSWORD directive value to
 * getDirectiveValueWithEncryptedPassword, which reads the password and passes it to
 * encryptToOraCryptPassword. The container is written back to the original path only if at least
 * one such directive was found.
 */
package oracle.as.clone.ohs.config.update;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSConfigParserUtil;
import oracle.as.clone.ohs.util.OHSContainerUtil;
import oracle.as.clone.util.CloneLogger;
import oracle.as.clone.util.PasswordUtil;
import oracle.as.clone.util.StringUtil;
import oracle.as.provisioning.portal.helper.PropertyHelper;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;

public class OradavModPasswordUpdater {

    private static final String CLASS_NAME = "OradavModPasswordUpdater:";

    /**
     * Returns false for a null or missing file and for a parse failure. It throws if any password
     * line cannot be rebuilt, and returns true otherwise, including when there are no DAVParam
     * lines at all.
     */
    public static final boolean encryptOradavPassword(File confFile)
            throws IOException, Exception {
        final String METHOD_NAME = "encryptOradavPassword :: ";

        if (confFile == null) {
            OHSComponentLoggerUtil
                    .logWarningMessage(" Parsing of configuration file did not happen as config file is empty. ");
            return false;
        }

        if (!confFile.exists()) {
            OHSComponentLoggerUtil.logWarningMessage(" Parsing of configuration file did not happen as configuration file "
                    + confFile.getPath() + " did not exist. ");
            return false;
        }

        String configFilePath = confFile.getPath();

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
                + " Parsing of configuration file  " + configFilePath
                + "  started... ");

        Container globalContainer = OHSConfigParserUtil
                .getContainer(confFile);

        if (globalContainer == null) {
            OHSComponentLoggerUtil.logWarningMessage(" Unable to get container from the configuration file "
                    + configFilePath + " . Parsing of configuration file failed.\n");
            return false;
        }

        boolean searchcontainers = true;
        boolean searchincludes = false;
        boolean searchvirtualservers = false;

        List<DirectiveLine> list_directive = globalContainer.findDirectiveByName("DAVParam",
                searchcontainers, searchincludes, searchvirtualservers);
        
        // A null or empty directive list leaves the file untouched but still yields true.
        if(list_directive != null && list_directive.size() > 0 ){
          boolean isPasswordFieldPresent=false;
            for(DirectiveLine dirLine : list_directive){
                if(dirLine.getDirectiveValue().contains("ORACRYPTPASSWORD")){
                    isPasswordFieldPresent=true;
                    // get new value with encrypted password
                    String new_dir_value_with_encrypt_pass=getDirectiveValueWithEncryptedPassword(dirLine.getDirectiveValue());
                    // The exception stops the loop before the write, so changes already made in
                    // memory to earlier lines are never saved to disk.
                    if(new_dir_value_with_encrypt_pass == null)
                        throw new Exception("unable to build  directive value with encrypted value.");
                     dirLine.setValue(new_dir_value_with_encrypt_pass);
                }
            }
            // Writing is skipped when no ORACRYPTPASSWORD line exists, so the file is not
            // rewritten needlessly.
            if(isPasswordFieldPresent)
              OHSContainerUtil.writeContainerToConfFile(configFilePath, globalContainer);
            
        }
        return true;
    }

    private static final String getDirectiveValueWithEncryptedPassword(String directiveValue) throws Exception{
        // Takes the text after the name and one separator character. For "ORACRYPTPASSWORD
        // pwfile", the index is 0+16+1=17, which gives "pwfile".
        String passwordFilePath = directiveValue.substring(directiveValue
                .indexOf("ORACRYPTPASSWORD")+"ORACRYPTPASSWORD".length()+1);
        if(passwordFilePath == null)
          throw new Exception("password file  from oradav password file is empty."); 
        passwordFilePath = passwordFilePath.trim(); 
        // Reads the password for the ORACRYPTPASSWORD key from the file named in the directive,
        // and throws below if none is found.
        String password = PasswordUtil.extractPasswordFromFile(passwordFilePath, "ORACRYPTPASSWORD");
        if(password == null)
          throw new Exception("password  from oradav password file is empty."); 
        String encrptedPassword= encryptToOraCryptPassword(password);
        if(encrptedPassword == null)
          return null;
        // Keeps everything up to the first occurrence of the path and appends the converted value.
        // The example becomes "ORACRYPTPASSWORD " followed by the new value.
        String new_dir_value_with_encrypt_pass= directiveValue.substring(0,directiveValue.indexOf(passwordFilePath))+encrptedPassword;
        return new_dir_value_with_encrypt_pass;
    }
    
 /**
  * Returns null for an empty password, or when PropertyHelper.mystify throws. In that case the
  * exception is logged as severe instead of being rethrown, and the caller turns the null into an
  * exception.
  */
 private static final String encryptToOraCryptPassword(String mPortalSchemaPassword) {
                    if (StringUtil.isEmpty(mPortalSchemaPassword))
                            return null;
                    String encryptedPortalPassword = null;
                    try {
                            // The second argument is the current time in milliseconds, written as
                            // a decimal string.
                            encryptedPortalPassword = PropertyHelper.mystify(mPortalSchemaPassword,
                                            "" + Calendar.getInstance().getTimeInMillis(), CloneLogger.getLogger());
                    } catch (Exception except) {
                            String severeMessage = "Exception while encrypting password  : " + except.getClass()
                                            + " and message is " + except.getMessage();
                                OHSComponentLoggerUtil.logSevereMessage(severeMessage);
                    }
                    return encryptedPortalPassword;
            }
}
