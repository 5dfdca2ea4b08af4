/*
 * Holds the English texts for the clone tool's OHS messages as a ListResourceBundle, keyed by
 * message id. Each key has the form CLONE-number-kind: ERR, CAUSE and ACTION entries share a
 * number and together describe one failure, while INFO and TRC entries stand alone for progress
 * and trace lines. Ids passed to OHSComponentLoggerUtil in the provisioning classes, such as
 * CLONE-26102-INFO when creation begins and CLONE-26305-TRC for the pasted parameters, match keys
 * here. Placeholders such as {0} and {1} are filled from the arguments the caller logs with the
 * id. CLONE-26305-TRC, for example, gets the map of instance home, instance name, Oracle home and
 * component name as {0}.
 */
package oracle.as.clone.ohs.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its fully qualified name as the bundle base name,
 * so renaming or moving the class changes the name callers must use. A class for another locale
 * would take the same base name plus a locale suffix and provide the same keys. Keys must stay
 * unique and every entry must be a two-element key/value pair; the texts keep a leading space that
 * is part of each message.
 */
public class OHSComponentCloningResources extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first loads its lookup table, which turns each pair into
   * a key/value entry. A null key or value in the array makes that load fail with
   * NullPointerException, so every id and text here must be non-null.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than building a new array on each call, so every
    // lookup sees the same entries. Adding a message means adding a pair to contents with a new
    // id, and for an error adding the matching ERR, CAUSE and ACTION keys together. The loggers
    // can then resolve the id by key alone.
    return contents;
  }

  /**
   * Resource bundle contents.
   */
  static public final Object[][] contents = 
  {
    { "CLONE-26001-ERR", " OHS T2P property file is invalid." },
    { "CLONE-26001-CAUSE", " Either property file did not exist or had invalid inputs." },
    { "CLONE-26001-ACTION", " Make sure that the property file {0} has a valid entry." },
    { "CLONE-26002-ERR", " OHS cloning has failed." },
    { "CLONE-26002-CAUSE", " OHS creation failed." },
    { "CLONE-26002-ACTION", " Check the clone log file for more details." },
    { "CLONE-26003-ERR", " Error in validating listen host and port." },
    { "CLONE-26003-CAUSE", " The causes were:\n{0}" },
    { "CLONE-26003-ACTION", " Make sure the listen host and port values provided are correct "
      + "and the ports are free on the corresponding host." },
    { "CLONE-26004-ERR", " Unable to obfuscate plsql database password." },
    { "CLONE-26004-CAUSE", " An internal operation failed." },
    { "CLONE-26004-ACTION", " Check the clone log file for more details." },
    { "CLONE-26005-ERR", " Unable to update and obfuscate oradav password." },
    { "CLONE-26005-CAUSE", " An internal operation failed." },
    { "CLONE-26005-ACTION", " Check the clone log file for more details and update and "
      + "obfuscate oradav password." },
    { "CLONE-26007-ERR", " Unable to update webgate configuration." },
    { "CLONE-26007-CAUSE", " Update of webgate configuration details in webgate conf file failed." },
    { "CLONE-26007-ACTION", " Check the clone log file for more details." },
    { "CLONE-26008-ERR", " Primary OAM server update has not happened." },
    { "CLONE-26008-CAUSE", " Unable to calculate httpd.conf file path." },
    { "CLONE-26008-ACTION", " Update primary OAM server details webgate configuration file." },
    { "CLONE-26009-ERR", " OHS T2P failed." }, 
    { "CLONE-26009-CAUSE", " Unable to start OS component." },
    { "CLONE-26009-ACTION", " Check clone log and error file and ohs log file {0} for root cause." },
    { "CLONE-26101-INFO", " Null parameter(s) are found during OHS parameters validation." },
    { "CLONE-26102-INFO", " Creating OHS component..." },
    { "CLONE-26103-INFO", " OHS component created successfully." },
    { "CLONE-26104-INFO", " Stopping OHS component..." },
    { "CLONE-26105-INFO", " OHS component stopped successfully." },
    { "CLONE-26106-INFO", " Capturing WebGate configuration, if any ..." },
    { "CLONE-26107-INFO", " Webgate install directory updated successfully in configuration files." },
    { "CLONE-26108-INFO", " Starting OHS component..." },
    { "CLONE-26109-INFO", " OHS component started successfully." },
    { "CLONE-26110-INFO", " Validating config properties of config group {0}..." },
    { "CLONE-26111-INFO", " Config properties of config group {0} are validated and updated." },
    { "CLONE-26113-INFO", " Virtual port {0} is not in listen port list." },
    { "CLONE-26114-INFO", " Setting virtual port to {0}." }, { "CLONE-26115-INFO",
                                                               " Virtual port is not in the new listen port list. Leaving this virtual host port as it is." },
    { "CLONE-26116-INFO", " Updating webgate specific configuration, if any ..." },
    { "CLONE-26117-INFO", " The port {0} is not free. Assigning new port {1}." },
    { "CLONE-26118-INFO", " Archive of {0} files started, if any..." },
    { "CLONE-26119-INFO", " Archive of {0} files finished." },
    { "CLONE-26120-INFO", " Restoring {0} files from the archive started ..." },
    { "CLONE-26121-INFO", " Restoring {0} files from the archive completed." },
    { "CLONE-26122-INFO", " Updating instance location, component name and Oracle Home ..." },
    { "CLONE-26123-INFO", " Instance location, component name and Oracle Home updated successfully." },
    { "CLONE-26124-INFO", " Updating directive and container..." },
    { "CLONE-26125-INFO", " Directive and container are updated successfully." },
    { "CLONE-26127-INFO", " Trying to validate move plan and updating, if required..." },
    { "CLONE-26128-INFO", " Updating all xml files under {0}..." },
    { "CLONE-26129-INFO", " All xml files under {0} are updated successfully." },
    { "CLONE-26130-INFO", " Updating all configuration files ..." },
    { "CLONE-26131-INFO", " All configuration files are updated successfully." },
    { "CLONE-26133-INFO", " Configuration file {0} does not exist. Unable to run file fixer." }, 
    { "CLONE-26134-INFO", " In source environment, configuration file {0} was outside of the instance home. In target environment, trying to restore to same location." },
    { "CLONE-26135-INFO", " An attempt was made to restore configuration file at {0}, but this path already exists. So configuration file will not be restored again." },
    { "CLONE-26136-INFO", " Extracting configuration file under {0}..." },
    { "CLONE-26137-INFO", " Configuration file {0} is restored successfully." },
    { "CLONE-26138-INFO", " An attempt was made to restore {0} directive at {1}, but this path already exists. So directive will not be restored again." },
    { "CLONE-26139-INFO", " Extracting directive files under {0}..." },
    { "CLONE-26143-INFO", " Obfuscating PLSQL database password, if exists." },
    { "CLONE-26144-INFO", " No configuration file carries PLSQL database password." },
    { "CLONE-26145-INFO", " Obfuscation of PLSQL database password did not happen." },
    { "CLONE-26146-INFO", " Configuration file {0} was not restored from the archive. Obfuscate will not be performed." },
    { "CLONE-26147-INFO", " Configuration file {0} does not exist. Obfuscate will not be performed." },
    { "CLONE-26148-INFO", " Updating password field in the configuration file {0}." },
    { "CLONE-26149-INFO", " Unable to retrieve password for {0} from file {1}." },
    { "CLONE-26150-INFO", " Unable to update password field in the configuration file {0}." },
    { "CLONE-26151-INFO", " Password field is updated in the configuration file {0} successfully." },
    { "CLONE-26152-INFO", " Obfuscating PLSQL database password..." },
    { "CLONE-26153-INFO", " PLSQL database password obfuscated successfully." },
    { "CLONE-26154-INFO", " Unable to obfuscate PLSQL database password." },
    { "CLONE-26155-INFO", " Restoring permission of configuration files..." },
    { "CLONE-26156-INFO", " Permission of configuration files are restored successfully." },
    { "CLONE-26157-INFO", " Unable to restore permission of configuration files." },
    { "CLONE-26158-INFO", " Unable to update password field in the configuration file {0}." },
    { "CLONE-26159-INFO", " Validating move plan..." },
    { "CLONE-26160-INFO", " From move plan, the name of the property is {0}, and "
      + "its value is empty. Value cannot be empty." },
    { "CLONE-26161-INFO", " From move plan, the name of the property is {0}, and its value {1} "
      + "is not a valid integer. It should be a valid integer." },
    { "CLONE-26162-INFO", " Updating oradav configuration file, if exists ..." },
    { "CLONE-26163-INFO", " Updating oradav configuration file ..." },
    { "CLONE-26164-INFO", " Obfuscating oradav password..." },
    { "CLONE-26165-INFO", " Oradav password is obfuscated successfully." },
    { "CLONE-26166-INFO", " Unable to obfuscate oradav password." },
    { "CLONE-26167-INFO", " Oradav configuration file is updated successfully." }, 
    { "CLONE-26168-INFO", " Unable to update oradav configuration file." },
    { "CLONE-26169-INFO", " Updating webgate install directory, if present ..." },
    { "CLONE-26170-INFO", " Webgate install directory is updated successfully in configuration files." },
    { "CLONE-26171-INFO", " Validating config properties of config group {0}..." },
    { "CLONE-26172-INFO", " Config properties of config group {0} are validated." },
    { "CLONE-26301-TRC", " Building OracleASComponent object for OHS component..." },
    { "CLONE-26302-TRC", " OracleASComponent object is created successfully." },
    { "CLONE-26303-TRC", " Building OracleASComponentProperties object for OHS component ..." },
    { "CLONE-26304-TRC", " OracleASComponentProperties object is created successfully." },
    { "CLONE-26305-TRC", " OHS parameters for pasteConfig operation are : {0}." },
    { "CLONE-26306-TRC", " Printing {0} move plan ..." },
    { "CLONE-26307-TRC", " Updating configuration file {0} through file fixer ..." }
  };
  
}
