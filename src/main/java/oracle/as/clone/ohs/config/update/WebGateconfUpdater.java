/*
 * Rewrites the WebGateInstalldir paths in restored webgate configuration files to the values
 * supplied by a move plan. updateWebgateInstallPath finds every config group that carries a
 * WebGateInstalldir property, looks up the unarchived file path for each group's type, and passes
 * the group and file to updateWebGateConfFile. That method parses the file and pairs each
 * WebGateInstalldir directive with the move-plan property at the same position. It then replaces
 * the old path prefix with the new one in the file text.
 */
package oracle.as.clone.ohs.config.update;

import java.io.File;
import java.util.List;
import java.util.Map;

import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.ohs.util.FileFixerUtil;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSConfigParserUtil;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;

public class WebGateconfUpdater {

  private static final String CLASS_NAME = "WebGateconfUpdater:";

  /**
   * Returns true when there is nothing to update or when every per-file update succeeded. A false
   * result from one file is recorded, but the loop still processes the remaining groups. Throws
   * when a mapped file path is not an existing regular file.
   */
  public boolean updateWebgateInstallPath(MovePlan moveplan,
                                          Map<String, String> unArchivedConfigFilesNamePath) throws Exception {
    String METHOD_NAME = "updateWebgateInstallPath :: ";
    MovePlanHelper mph = new MovePlanHelper();
    List<ConfigGroup> cg_list =
      mph.getConfigGroupsHavingConfigPropName(moveplan, "WebGateInstalldir");
    if (cg_list == null || cg_list.size() < 1) {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                             "Moveplan has no ConfigGroup related to webgate module. So no update will happen.");
      return true;
    }
    boolean final_status = true;
    for (ConfigGroup cg : cg_list) {
      String configFileName = cg.getType();
      // Map keys are the file name prefixed with CONFIG_FILE_, so a group of type webgate.conf is
      // looked up as CONFIG_FILE_webgate.conf. Groups whose file was not restored are skipped, not
      // counted as failures.
      String key_for_filename_in_map =
        OHSComponentCloningConstants.CONFIG_FILE_USS + configFileName;
      if (!unArchivedConfigFilesNamePath.containsKey(key_for_filename_in_map)) {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                               "Configuration file " +
                                               configFileName +
                                               " was not restored from the archive. No update will happen.");
        continue;
      }
      String configFilePath =
        unArchivedConfigFilesNamePath.get(key_for_filename_in_map);
      if (!(new File(configFilePath).exists() &&
            new File(configFilePath).isFile())) {
        throw new Exception("Configurtion file " + configFilePath +
                            "did not exist.");
      }
      boolean status = updateWebGateConfFile(cg, configFilePath);
      if (!status) {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                               " status og updating webgate install path is false");
        final_status = status;
      }
    }
    return final_status;
  }


  /**
   * Returns false for a null group, a file that cannot be parsed, or a mismatch between directive
   * and property counts. Otherwise it returns true, including when the file path is null or the
   * file is missing.
   */
  private boolean updateWebGateConfFile(ConfigGroup cg,
                                        String configFilePath) throws Exception {
    String METHOD_NAME = "updateWebGateConfFile :: ";

    if (cg == null) {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                             "Moveplan is null.");
      return false;
    }

    if (configFilePath == null ||
        new File(configFilePath).exists() == false ||
        new File(configFilePath).isFile() == false) {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                             "Config file was not extracted this time. So no update will happen.");
      return true;
    }

    Container globalContainer =
      OHSConfigParserUtil.getContainer(new File(configFilePath));

    if (globalContainer == null) {
      OHSComponentLoggerUtil.logWarningMessage(" Unable to get container from the configuration file " +
                                               configFilePath +
                                               " . Parsing of configuration file failed.\n");
      return false;
    }
    // Directives inside containers are collected, but included files and virtual servers are not
    // searched, so the count compared below covers this file alone.
    boolean searchcontainers = true;
    boolean searchincludes = false;
    boolean searchvirtualservers = false;
    List<DirectiveLine> list_directive =
      globalContainer.findDirectiveByName("WebGateInstalldir",
                                          searchcontainers, searchincludes,
                                          searchvirtualservers);
    MovePlanHelper mph = new MovePlanHelper();
    List<ConfigProperty> cp_list =
      mph.getConfigPropertiesByNameFromConfigGroup(cg, "WebGateInstalldir");

    // Directives and move-plan properties are paired by index, so the two lists must be the same
    // length. With two directives but one property, the file is left unchanged and false is
    // returned.
    if (cp_list == null || list_directive == null ||
        (cp_list.size() != list_directive.size())) {
      OHSComponentLoggerUtil.logInfoMessage("WARNING : Config file " +
                                            new File(configFilePath).getName() +
                                            " and moveplan for are not in sync for WebgateInstallDir.");
      return false;
    }

    int i = 0;
    for (DirectiveLine dl : list_directive) {
      String src_webgate_install_dir = dl.getDirectiveValue();

      ConfigProperty cp = cp_list.get(i);
      String new_webgate_install_dir = cp.getValue();
      // A null new value leaves that directive as it is, but i still advances so later directives
      // stay paired with their own properties.
      if (new_webgate_install_dir == null) {
        OHSComponentLoggerUtil.logInfoMessage("WARNING : New WebgateInstallDir from moveplan is empty.");
        // keep directives and moveplan properties paired by index
        i++;
        continue;
      }

      // A single trailing double quote is cut, so a value /u01/wg" becomes /u01/wg; a leading
      // quote, if any, is kept.
      String searchString = src_webgate_install_dir;
      if (src_webgate_install_dir.endsWith("\"")) {
        searchString =
            src_webgate_install_dir.substring(0, src_webgate_install_dir.lastIndexOf("\""));
      }
      String replaceString = new_webgate_install_dir;
      if (new_webgate_install_dir.endsWith("\"")) {
        replaceString =
            new_webgate_install_dir.substring(0, new_webgate_install_dir.lastIndexOf("\""));
      }

      // After this step both strings end with a separator, so /u01/wg becomes /u01/wg/. The search
      // then cannot match inside a longer name such as /u01/wg2.
      if (!searchString.endsWith(File.separator) &&
          !searchString.endsWith("/")) {
        searchString = searchString + File.separator;
      }
      if (!replaceString.endsWith(File.separator) &&
          !replaceString.endsWith("/")) {
        replaceString = replaceString + File.separator;
      }
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                             " searchString  = " +
                                             searchString);
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                             " replaceString = " +
                                             replaceString);
      // The file is rewritten once per directive pair. The search values come from the directive
      // list read before any rewrite, so earlier replacements do not change them.
      new FileFixerUtil().updateFileThroughSearchReplace(new File(configFilePath),
                                                         searchString,
                                                         replaceString);
      i++;
    }
    return true;
  }


}
