/*
 * Holds the fixed names, placeholders, port ranges and map-key prefixes used by OHS cloning code,
 * and builds at class load the lists of containers and directives that cloning, pasting and
 * archiving must handle. The static initializer first fills the lists from built-in directive
 * arrays, then adds entries returned by OHSDirectiveContainerPropFileParser, and finally publishes
 * the lists through public final fields. Those fields refer to the same ArrayList objects the
 * populate methods fill, so the lists stay modifiable after loading.
 */
package oracle.as.clone.ohs.constants;

import java.util.ArrayList;
import java.util.List;

import oracle.as.clone.ohs.util.OHSDirectiveContainerPropFileParser;

/**
 * The class is used to hold the contants for structures under OHS_HOME which
 * are referenced from within the component.
 */
public class OHSComponentCloningConstants {

  /* OHS_COMP_TYPE */
  public static final String OHS_COMP_TYPE = "OHS";


  /* ORACLE_HOME */
  public static final String ORACLE_HOME_PH = "${ORACLE_HOME}";

  /* OHS instance hoem */
  public static final String INSTANCE_LOCATION_PH = "${ORACLE_INSTANCE}";

  /* Component type */
  public static final String  COMPONENT_TYPE_PH = "${COMPONENT_TYPE}";


  /* Component name */
  public static final String  COMPONENT_NAME_PH = "${COMPONENT_NAME}";


  /* HTTPD.COF file path to read the included configuration files from templating Path.*/
  public static final String HTTPD_CONF_FILE_PATH =
    INSTANCE_LOCATION_PH + "/config/" + COMPONENT_TYPE_PH + "/" + COMPONENT_NAME_PH + "/httpd.conf";

  /* OHS Default startport and endport for which the default startport will be derived */
  public static final int OHS_DEFAULT_START_PORT = 1111;
  public static final int OHS_DEFAULT_END_PORT = 9999;

  // OHS Listen port range
  public static final int OHS_LISTEN_START_PORT = 7777;
  public static final int OHS_LISTEN_END_PORT = 9999;

  // OHS SSL Listen port range
  public static final int OHS_SSL_LISTEN_START_PORT = 4443;
  public static final int OHS_SSL_LISTEN_END_PORT = 9999;

  // OHS proxy port range
  public static final int OHS_PROXY_START_PORT = 9999;
  /**
   * The proxy range begins at 9999, the value that also ends the default, listen and SSL listen
   * ranges.
   */
  public static final int OHS_PROXY_END_PORT = 11000;

  // For the port ranges
  public static final int PORT_MIN_VALUE = 1;
  /**
   * Bounds of the valid TCP port number space, 1 through 65535.
   */
  public static final int PORT_MAX_VALUE = 65535;

  public static final String CONFIG_OHS = "/config/OHS/";

  public static final String MODULE_CONF_DIR_NAME = "moduleconf";
  public static final String MOD_PLSQL_DIR_NAME = "mod_plsql";

  public static final String DISABLED_DIR_NAME = "disabled";

  public static final String OHS_LISTEN_PORT_KEY = "-listenPort";
  public static final String OHS_SSL_LISTEN_PORT_KEY = "-sslPort";
  public static final String OHS_PROXY_PORT_KEY = "-proxyPort";
  public static final String ORACLE_HOME_KEY = "-oracleHome";
  public static final String INSTANCE_HOME_KEY = "-oracleInstance";
  public static final String INSTANCE_NAME_KEY = "-instanceName";

  public static final String SOURCE_ORACLE_HOME ="sourceOracleHome";
  public static final String SOURCE_INSTANCE_HOME ="sourceInstanceHome";
  public static final String SOURCE_COMPONENT_NAME ="sourceComponentName";
  public static final String SOURCE_INSTANCE_NAME ="sourceInstanceName";

  public static final String SSL_CONF_FILE_NAME = "ssl.conf";
  public static final String HTTPD_CONF_FILE_NAME = "httpd.conf";
  public static final String ADMIN_CONF_FILE_NAME = "admin.conf";
/**
 * This is the first container added to the container list, so VirtualHost always comes before any
 * container read from property files.
 */
public static final String VIRTUAL_HOST_CONTANER_NAME = "VirtualHost";

public static final String LISTEN_DIRECTIVE_NAME = "Listen";
public static final String WEBLOGICPORT_DIRECTIVE_NAME = "WebLogicPort";
  
  /**
   * Directives placed in both the clone and paste lists by populateDefaultDirCon.
   */
  private static final String[] COMMON_DIRECTIVES = { WEBLOGICPORT_DIRECTIVE_NAME,
                                                      LISTEN_DIRECTIVE_NAME };

  public static final String MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME = "PlsqlDatabasePassword";
  
  /**
   * Also placed in both the clone and paste lists.
   */
  private static final String[] MOD_PLSQL_DIRECTIVE = { MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME };

  public static final String MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME = "WebGateInstalldir";
  public static final String MOD_WEBGATE_INSTANCEDIR_DIRECTIVE_NAME = "WebGateInstancedir";
  public static final String MOD_WEBGATE_INSTANCEDIR_NAME = "webgate";
  
  public static final String SSLWALLET_DIRECTIVE_NAME = "SSLWallet";
  public static final String ALIAS_DIRECTIVE_NAME = "Alias";
  public static final String SCRIPTALIAS_DIRECTIVE_NAME = "ScriptAlias";
  public static final String DOCUMENTROOT_DIRECTIVE_NAME = "DocumentRoot";
  
  /**
   * Directives placed in the archive list and the clone list, but not the paste list.
   * WebGateInstancedir is among them, while WebGateInstalldir is not.
   */
  private static final String[] DIRECTIVES_ARCHIVE = {SSLWALLET_DIRECTIVE_NAME,ALIAS_DIRECTIVE_NAME,SCRIPTALIAS_DIRECTIVE_NAME,DOCUMENTROOT_DIRECTIVE_NAME, MOD_WEBGATE_INSTANCEDIR_DIRECTIVE_NAME};
  
  public static final String MOD_ORADAV_PASSWORD_DIRECTIVE_NAME = "ORACRYPTPASSWORD";
  public static final String MOD_ORADAV_DAVPARAM_DIRECTIVE_NAME = "DAVParam";
  public static final String MOD_ORADAV_USER_DIRECTIVE_NAME = "ORAUSER";
  public static final String MOD_ORADAV_DBCONNECT_DIRECTIVE_NAME = "ORACONNECTSN";

  /**
   * Public array, unlike the other directive groups. Its entries go to the clone list and to the
   * separate list returned by getModOradavDirectives, not to the paste list.
   */
  public static final String[] DIRECTIVES_MOD_ORADAV =
  { MOD_ORADAV_DAVPARAM_DIRECTIVE_NAME, MOD_ORADAV_DBCONNECT_DIRECTIVE_NAME, MOD_ORADAV_USER_DIRECTIVE_NAME,
    MOD_ORADAV_PASSWORD_DIRECTIVE_NAME
  };

  /**
   * Backing lists filled by the populate methods. The capacities are only initial sizes, and each
   * list grows as entries are added.
   */
  private static List<String> preDefined_Containers = new ArrayList<String>(1);
  private static List<String> preDefined_Directives_cc = new ArrayList<String>(12);
  private static List<String> preDefined_Directives_pc = new ArrayList<String>(8);
  private static List<String> preDefined_Directives_archive = new ArrayList<String>(4);
  private static List<String> modOradavDirectives = new ArrayList<String>(4);
  
  /**
   * List of Containers which need to be taken care during cloning/pasting
   */
  public static final List<String> CONTAINERS_NEED_TO_BE_TAKEN_CARE ;
  
  /**
   * List of Directives which need to be taken care while cloning
   */
    public static final List<String> DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC ;

  /**
   * List of Directives which need to be taken care while pasting
   */
  public static final List<String> DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC ;

  /**
 * List of Directives which need to be archived while cloning
 */
  public static final List<String> DIRECTIVES_NEED_TO_BE_ARCHIVED ;
  
  public static final String PERMISSION_CONFIG_FILE_USS = "PERMISSION_CONFIG_FILE_";
  /**
   * Key prefix joined with a configuration file name to form lookup keys, as WebGateconfUpdater
   * does when finding a restored file's path.
   */
  public static final String CONFIG_FILE_USS = "CONFIG_FILE_";
  public static final String CONFIG_FILE = "CONFIG_FILE";
  public static final String HOST_PORT_SEPARATOR = ":";
  public static final String SSLWALLET_DIRVALUE_PATTERN_1="file:";

  static {
    // Order matters: populateDirConFromPropFile skips any directive already in the clone list, and
    // it can only test that after the defaults are in place.
    populateDefaultDirCon();
    populateDirConFromPropFile();
    populateDirConForPasteConfig();
    // The public fields are assigned the backing lists themselves, not copies, so they reflect
    // every entry added above.
    CONTAINERS_NEED_TO_BE_TAKEN_CARE = preDefined_Containers;
    DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC = preDefined_Directives_cc;
    DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC = preDefined_Directives_pc;
    DIRECTIVES_NEED_TO_BE_ARCHIVED = preDefined_Directives_archive;
  }

  /**
   * Fills the default containers and directives from the arrays above. addToList keeps each list
   * free of duplicates, so a name that appears in two arrays appears once per list.
   */
  private static void populateDefaultDirCon() {
    preDefined_Containers.add(VIRTUAL_HOST_CONTANER_NAME);

    for (String str : COMMON_DIRECTIVES) {
      addToList (preDefined_Directives_cc, str);
      addToList (preDefined_Directives_pc, str);
    }
    
    for (String str : MOD_PLSQL_DIRECTIVE) {
      addToList (preDefined_Directives_cc, str);
      addToList (preDefined_Directives_pc, str);
    }
    
    for (String str : DIRECTIVES_ARCHIVE) {
      addToList (preDefined_Directives_archive, str);
      addToList (preDefined_Directives_cc, str);
    }
    
    for (String str : DIRECTIVES_MOD_ORADAV) {
      addToList (preDefined_Directives_cc, str);
      addToList (modOradavDirectives, str);
    }

    /* Adding moveplan directives */
    addToList (preDefined_Directives_cc, MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME);
    // WebGateInstalldir goes to the paste list as well as the clone list, unlike
    // WebGateInstancedir.
    addToList (preDefined_Directives_pc, MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME);

  }

  /**
   * Adds directives and containers named by the property-file parser. A directive already in the
   * clone list is skipped for both lists. So a default such as DocumentRoot, which is in the clone
   * list only, is not added to the paste list by this step.
   */
  private static void populateDirConFromPropFile() {
    List<String> dirFromProp =
      OHSDirectiveContainerPropFileParser.getDirectiveList();
    if (dirFromProp != null && dirFromProp.size() > 0) {
      for (String str : dirFromProp) {
        if (str != null &&  !preDefined_Directives_cc.contains(str) ) {
          addToList (preDefined_Directives_cc, str);
          addToList (preDefined_Directives_pc, str);
        }
      }
    }

    // Containers are appended without that check, and addToList drops any that are already
    // present.
    List<String> conFromProp =
      OHSDirectiveContainerPropFileParser.getContainerList();
    if (conFromProp != null && conFromProp.size() > 0) {
      for (String str : conFromProp) {
        addToList (preDefined_Containers, str);
      }
    }

  }

  /**
   * Adds each source list from the parser to just one target list: clone directives only to the
   * clone list, paste directives only to the paste list, and archive directives only to the
   * archive list. This differs from the defaults, where archived names also enter the clone list.
   * Null or empty results add nothing.
   */
  private static void populateDirConForPasteConfig() {
    List<String> srcContainerList =
      OHSDirectiveContainerPropFileParser.getSrcContainerList();
    if (srcContainerList != null && srcContainerList.size() > 0) {
      for (String str : srcContainerList) {
        addToList (preDefined_Containers, str);
      }
    }
    
    List<String> srcDirectiveList_CC =
      OHSDirectiveContainerPropFileParser.getSrcDirectiveList_CC();
    if (srcDirectiveList_CC != null && srcDirectiveList_CC.size() > 0) {
      for (String str : srcDirectiveList_CC) {
        addToList (preDefined_Directives_cc, str);
      }
    }
    
    List<String> srcDirectiveList_PC =
      OHSDirectiveContainerPropFileParser.getSrcDirectiveList_PC();
    if (srcDirectiveList_PC != null && srcDirectiveList_PC.size() > 0) {
      for (String str : srcDirectiveList_PC) {
        addToList (preDefined_Directives_pc, str);
      }
    }
    
    List<String> srcDirectiveList_Archive =
      OHSDirectiveContainerPropFileParser.getSrcDirectiveList_Archive();
    if (srcDirectiveList_Archive != null && srcDirectiveList_Archive.size() > 0) {
      for (String str : srcDirectiveList_Archive) {
        addToList (preDefined_Directives_archive, str);
      }
    }

  }


  /**
   * Adds str only if neither argument is null and the list does not already contain it. contains
   * is a linear scan, so each call costs time proportional to the list length.
   */
  private static void addToList(List<String> list, String str) {
    if (str != null && list != null) {
      if (!list.contains(str))
        list.add(str);
    }
  }
  
  /**
   * Returns the internal list itself, so changes made by one caller are seen by every later
   * caller.
   */
  public final static List<String> getModOradavDirectives() {
      return modOradavDirectives;
  }
  
  /**
   * String constants naming a jar path under tools/t2p, an implementation class and two method
   * names, plus a config group type value.
   */
  public static final class WebGateInfo {
      public static final String WEBGATE_T2P_INFO_IMPL_JAR_LOC =
          "tools/t2p/oam-webgate-t2p.jar";
      public static final String WEBGATE_INFO_GETTER_METHOD_NAME=
          "readOAMServerHostPortValues";
      public static final String WEBGATE_INFO_UPDATE_METHOD_NAME=
              "updateOAMServerHostPortValues";
      public static final String WEBGATE_INFO_IMPLEMENTATION_CLASS_NAME=
          "oracle.security.am.webgate.T2P11gWebGate";
    public static final String CG_TYPE_OAMSERVER_INFO =
      "OAMServerInformation";
  }
  
}
