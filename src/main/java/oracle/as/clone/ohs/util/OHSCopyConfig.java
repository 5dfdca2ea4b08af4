/*
 * Packs an OHS component's configuration into a jar and records in the bean's component-properties
 * map how each archived item can be found again. getMovableComponents builds the component list
 * and saves the builder's config file list in a field, so getConfigFileList returns null until it
 * has run. includeAllConfigFiles and includeCustomisableDirectiveFiles each reserve a fresh
 * numbered REPOSITORY_ key through addRepositoryEntryIntoSrcInfoMap, store the source directory
 * under that key, and write the files into the jar under actualSourceId/REPOSITORY/<key>. The same
 * map also receives config-file permissions and numbered lists of container and directive names.
 */
package oracle.as.clone.ohs.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;

import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.helper.MovableComponentBuilder;
import oracle.as.clone.util.FileListUtil;
import oracle.as.clone.util.FileUtil;
import oracle.as.clone.util.JarUtil;
import oracle.as.clone.util.PermissionUtil;
import oracle.as.clone.util.StringUtil;
import oracle.as.t2p.exceptions.FMWT2PCopyConfigException;
import oracle.as.t2p.model.bean.CopyArgumentBean;
import oracle.as.t2p.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;
import oracle.ohs.parser.DirectiveLine;

public class OHSCopyConfig
{
  private static final String CLASS_NAME = "OHSCopyConfig:";

  /**
   * Set only by getMovableComponents; it stays null, or keeps its earlier value, if that method
   * has not run or failed before the assignment.
   */
  private List<File> configFileList = null;

  public List<MovableComponent> getMovableComponents(FMWT2PCopyBean fmwT2PBean) throws FMWT2PCopyConfigException
  {
    String METHOD_NAME = "getMovableComponents :: ";
    try
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Creation of movableComponents started ...");

      MovableComponentBuilder movableComponentBuilder = new MovableComponentBuilder();

      List<MovableComponent> mvCmpList = movableComponentBuilder.getSourceComponentInfoDetail(fmwT2PBean);
      
      // Read from the builder after getSourceComponentInfoDetail has run on it, and kept so it can
      // later be passed to includeAllConfigFiles and carryPermissionOfAllConfigFiles.
      configFileList = movableComponentBuilder.getConfigFileList();
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " All configuration files are  = " + this.configFileList);

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Creation of movableComponents finished.");
      return mvCmpList;
    }
    catch (Exception e)
    {
      // Every failure, checked or unchecked, reaches callers as FMWT2PCopyConfigException with the
      // original exception as its cause.
      throw new FMWT2PCopyConfigException("Exception occured while creating movableCompoennts from source OHS.", e);
    }
  }

  public void includeCustomisableDirectiveFiles(FMWT2PCopyBean fmwT2PCopyBean, String actualSourceId, JarOutputStream jarOutputStream)
                                         throws FMWT2PCopyConfigException
  {
    try
    {
      CopyArgumentBean copyArgs = fmwT2PCopyBean.getCopyArgumentBean();
      // Passing the path through File gives its normalized form, for example without a trailing
      // separator, and isPathInsideOracleHome compares directive paths against that form.
      String oracleHomeLocation = new File(copyArgs.getSourceOracleHome()).getPath();

      for (String directiveNeedArchive : OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED)
      {
        // Null entries in the constant list are skipped and never reach the lookup.
        if (directiveNeedArchive != null)
        {
          OHSComponentLoggerUtil.logInfoId("CLONE-26118-INFO", new Object[] { directiveNeedArchive });
          boolean status =
            addFilesToJarForDirectiveType(fmwT2PCopyBean, directiveNeedArchive, actualSourceId, jarOutputStream, oracleHomeLocation);
          // The second message is logged only when at least one occurrence of the directive was
          // actually written to the jar.
          if (status)
            OHSComponentLoggerUtil.logInfoId("CLONE-26119-INFO", new Object[] { directiveNeedArchive });
        }
      }
    }
    catch (Exception e)
    {
      // The first directive that throws ends the loop, so directives after it are not archived.
      throw new FMWT2PCopyConfigException(e);
    }
  }

  /**
   * Returns true if at least one occurrence of the directive led to files being written, and false
   * when httpd.conf yields no such directive or every occurrence was skipped.
   */
  private boolean addFilesToJarForDirectiveType(FMWT2PCopyBean fmwT2PBean, String directiveName, String actualSourceId, JarOutputStream jarOutputStream,
                                                String oracleHomeLocation)
                                         throws IOException, Exception
  {

    String METHOD_NAME = "addFilesToJarForDirectiveType :: ";
    Map<String, String> componentProperties = fmwT2PBean.getComponentProperties();
    String instanceLocation = componentProperties.get("sourceInstanceHome");
    String componentName = componentProperties.get("sourceComponentName");

    String httpdConfigurationFileKey = "CONFIG_FILE_httpd.conf";
    // If the map has no entry for httpd.conf, this is null and the File constructor on the next
    // line throws NullPointerException.
    String httpd_conf_file_path = componentProperties.get(httpdConfigurationFileKey);

    List<DirectiveLine> directive_list = OHSContainerUtil.getDirectiveLine(new File(httpd_conf_file_path), directiveName, instanceLocation, componentName);

    if ((directive_list == null) || (directive_list.size() < 1))
    {
      OHSComponentLoggerUtil
                                       .logTraceMessage(CLASS_NAME + METHOD_NAME + " Unable to find any directiveLine for directive " + directiveName + "  , so returning.");
      return false;
    }

    // The joined list is used only for the trace message below.
    StringBuilder sb = new StringBuilder();
    for (DirectiveLine directiveLine : directive_list)
    {
      sb.append(directiveLine.getDirectiveValue() + " , ");
    }

    OHSComponentLoggerUtil
                                     .logTraceMessage(CLASS_NAME + METHOD_NAME + " Number of  entries for " + directiveName + "" + " directive type is = " +
                                                      directive_list.size() + "  and values are  "
                                                      + "as follows: \n " + sb);
    boolean status = false;

    for (DirectiveLine directiveLine : directive_list)
    {
      String directiveValue_key_value = directiveLine.getDirectiveValue();
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " File name =  " + directiveLine.getFilename());
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Directive value = " + directiveValue_key_value);
      String onlyFileName = new File(directiveLine.getFilename()).getName();

      if (onlyFileName.equalsIgnoreCase("admin.conf") && directiveName.equalsIgnoreCase("SSLWallet"))
      {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                                         "SSLWallet present in admin.conf file will not be archived.");
        continue;
      }
      // Key part is the directive name, the bare conf file name and '@', for example
      // SSLWallet_ssl.conf@, so two conf files holding the same directive get different key
      // prefixes.
      String mapKey_subPart = directiveName + "_" + onlyFileName + "@";
      String path_from_directiveValue = directiveValue_key_value;

      // Example: for the value sso "/u01/w", the path becomes /u01/w and the text before the first
      // quote, sso, is appended to give SSLWallet_ssl.conf@sso.
      if (directiveValue_key_value.indexOf("\"") >= 0)
      {
        path_from_directiveValue = getPathFromDirectiveValue(path_from_directiveValue);
        String directive_key = directiveValue_key_value.substring(0, directiveValue_key_value.indexOf("\"")).trim();
        if (StringUtil.isNotEmpty(directive_key))
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Directive key  = " + directive_key);
          mapKey_subPart = mapKey_subPart + directive_key;
        }
      }

      // A file: prefix is removed so the rest is treated as a filesystem path; for example
      // file:/u01/w becomes /u01/w.
      if (directiveName.equalsIgnoreCase("SSLWallet"))
      {
        path_from_directiveValue = path_from_directiveValue.trim();
        if (path_from_directiveValue.startsWith("file:"))
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                                           "SSLWallet value has file:path pattern and value is " + path_from_directiveValue);
          path_from_directiveValue = path_from_directiveValue.substring("file:".length());
        }
      }
      // The raw value is kept for the log messages, because the path is normalized later.
      String path_from_directiveValue_bf_normalized = path_from_directiveValue;

      // Paths under the Oracle home, or paths that use the ${ORACLE_HOME} placeholder, are left
      // out of the archive.
      if (isPathInsideOracleHome(path_from_directiveValue_bf_normalized, oracleHomeLocation))
      {
        OHSComponentLoggerUtil
                                         .logTraceMessage(CLASS_NAME + METHOD_NAME + " In configuration" + "file " + onlyFileName + " " + " , directive name is = " +
                                                          directiveName + "" + " , path specified in" + " directive value is = " +
                                                          path_from_directiveValue_bf_normalized + "" + " . It is inside the " + "Oracle home, so this " +
                                                          "directive will not be archived. ");
        continue;
      }
      String file_path_tobe_archive =
        OHSContainerUtil.getNormalizedFilePath(path_from_directiveValue, instanceLocation, componentName, oracleHomeLocation);

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                                       " Normalized path of the directive is = " + file_path_tobe_archive);
      // Taken before the webgate suffix is added, so for WebGateInstancedir the map stores the
      // instance directory while the jar receives its webgate subdirectory.
      File f2_for_map_entry = new File(file_path_tobe_archive);

      // This comparison is case-sensitive, unlike the SSLWallet checks.
      if (directiveName.equals("WebGateInstancedir")) file_path_tobe_archive = file_path_tobe_archive + File.separator + "webgate";
      
      // The existence check runs after the suffix is added, so a missing webgate subdirectory
      // skips the whole entry.
      if (!FileUtil.isPathExist(file_path_tobe_archive))
      {
        OHSComponentLoggerUtil
                                        .logInfoMessage(CLASS_NAME + METHOD_NAME + " In configuration" + " file " + onlyFileName + " " + " , directive name is = " +
                                                        directiveName + "" + " , path specified in" + " directive value is = " +
                                                        path_from_directiveValue_bf_normalized + "" + " . but its normalized " + "path does not exist. " +
                                                        "Unable to archive the informations " + "for this directive. ");
        continue;
      }

      File f1_for_archive = new File(file_path_tobe_archive);

      OHSComponentLoggerUtil
                                     .logTraceMessage(CLASS_NAME + METHOD_NAME + " Archiving all file(s) under " + file_path_tobe_archive + " started ...");

      // Example prefix: REPOSITORY_SSLWallet_ssl.conf@sso_, to which a counter starting at 1 is
      // appended.
      String mapKeyStartsWith = "REPOSITORY_" + mapKey_subPart + "_";
      // This call adds a new entry to the bean's properties before anything is written to the jar.
      String mapKey = addRepositoryEntryIntoSrcInfoMap(fmwT2PBean, mapKeyStartsWith, f2_for_map_entry);

      // Built with File.separator, so jar entry names follow the platform's separator.
      String archiveEntryPoint =
        actualSourceId + File.separator + "REPOSITORY" + File.separator + mapKey;

      addFileToRepository(f1_for_archive, archiveEntryPoint, jarOutputStream);

      OHSComponentLoggerUtil
                                     .logTraceMessage(CLASS_NAME + METHOD_NAME + " Archiving all file(s) under " + file_path_tobe_archive + " finished. ");

      status = true;
    }
    return status;
  }

  /**
   * Writes a single file, or every path that FileListUtil lists under a directory, into the jar
   * beneath archiveEntryPoint; when file is null or missing it writes nothing and returns false.
   */
  private final boolean addFileToRepository(File file, String archiveEntryPoint, JarOutputStream jarOutputStream)
                                     throws Exception
  {
    String METHOD_NAME = "addFileToRepository :: ";

    if ((file != null) && (file.exists()))
    {

      String file_path = file.getPath();
      List<String> fileList = new ArrayList<String>();

      if (file.isFile())
        fileList.add(file_path);
      else
        fileList = new FileListUtil().getListOfPathsFromDir(file, "", true);

      OHSComponentLoggerUtil
                                     .logTraceMessage(CLASS_NAME + METHOD_NAME + " Archiving " + file + " , No of files = " + fileList.size() +
                                                      "  archiveEntryPoint = " + archiveEntryPoint);

      new JarUtil().addListOfFilesAsFullPath_without_canpath_ToJar(jarOutputStream, fileList, archiveEntryPoint);

      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Archive of " + file + "  completed.");
      return true;
    }
    return false;
  }

  /**
   * Reserves the first unused key prefix+N, counting from 1, and stores a directory under it: the
   * file itself if it is a directory, or its parent if it is a regular file. Example: if prefix1
   * and prefix2 already exist, prefix3 is returned. If the path does not exist, the stored value
   * is null.
   */
  private String addRepositoryEntryIntoSrcInfoMap(FMWT2PCopyBean fmwT2PBean, String mapEntryNameStartsWith, File file)
                                           throws IOException
  {

    String dir_full_path = null;

    if (file.isDirectory())
    {
      dir_full_path = file.getPath();
    }

    if (file.isFile())
    {
      dir_full_path = file.getParentFile().getPath();
    }

    Map<String, String> srcInfoMap = fmwT2PBean.getComponentProperties();

    int counter = 1;

    String mapKey = mapEntryNameStartsWith + counter;

    // Find the first unused numbered key for this prefix
    while (srcInfoMap.containsKey(mapKey))
    {
      counter++;
      mapKey = mapEntryNameStartsWith + counter;
    }

    srcInfoMap.put(mapKey, dir_full_path);

    return mapKey;
  }

  public List<File> getConfigFileList()
  {
    return this.configFileList;
  }

  /**
   * configFilesList must not be null. Null or missing entries are skipped. Example: httpd.conf is
   * stored under REPOSITORY_CONFIG_FILE_httpd.conf_1, and a second file with the same name gets _2
   * instead of replacing the first.
   */
  public void includeAllConfigFiles(List<File> configFilesList, FMWT2PCopyBean fmwT2PBean, String actualSourceId, JarOutputStream jarOutputStream)
                             throws IOException, Exception
  {
    for (File f1 : configFilesList)
    {
      if ((f1 != null) && (f1.exists()))
      {
        String fileType = "CONFIG_FILE_" + f1.getName();
        String mapKeyStartsWith = "REPOSITORY_" + fileType + "_";
        String mapKey = addRepositoryEntryIntoSrcInfoMap(fmwT2PBean, mapKeyStartsWith, f1);
        String archiveEntryPoint =
          actualSourceId + File.separator + "REPOSITORY" + File.separator + mapKey;
        addFileToRepository(f1, archiveEntryPoint, jarOutputStream);
      }
    }
  }

  /**
   * The permission is read from the canonical path. Files that share a name map to the same key,
   * so the last one in the list wins.
   */
  public void carryPermissionOfAllConfigFiles(List<File> configFilesList, FMWT2PCopyBean fmwT2PBean)
                                       throws IOException, Exception
  {
    Map<String, String> srcInfo = fmwT2PBean.getComponentProperties();
    for (File f1 : configFilesList)
    {
      if ((f1 != null) && (f1.exists()))
      {
        String filePermission_keyName = "PERMISSION_CONFIG_FILE_" + f1.getName();
        String permission = new PermissionUtil().getPermissionOfAPath(f1.getCanonicalPath());
        srcInfo.put(filePermission_keyName, permission);
      }
    }
  }

  /**
   * Writes the four constant lists into the map as 1-based numbered entries, for example
   * CONTAINER_1 and CONTAINER_2. OHSDirectiveContainerPropFileParser.getDirConListFromBean reads
   * them back by these prefixes.
   */
  public void includeDirectiveAndConInMap(FMWT2PCopyBean fmwT2PBean)
  {
    Map<String, String> srcInfo = fmwT2PBean.getComponentProperties();
    List<String> container_list = OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE;
    String mapKey;
    int idx = 1;

    for (String containerName : container_list)
    {
      mapKey = "CONTAINER_" + idx;
      srcInfo.put(mapKey, containerName);
      idx++;
    }

    List<String> directive_cc_list = OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC;
    idx = 1;

    for (String directiveName : directive_cc_list)
    {
      mapKey = "DIRECTIVE_CC_" + idx;
      srcInfo.put(mapKey, directiveName);
      idx++;
    }

    List<String> directive_pc_list = OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC;
    idx = 1;

    for (String directiveName : directive_pc_list)
    {
      mapKey = "DIRECTIVE_PC_" + idx;
      srcInfo.put(mapKey, directiveName);
      idx++;
    }

    List<String> directive_archive_list = OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED;
    idx = 1;

    for (String directiveName : directive_archive_list)
    {
      mapKey = "DIRECTIVE_ARCHIVE_" + idx;
      srcInfo.put(mapKey, directiveName);
      idx++;
    }
  }

  /**
   * A value that contains no double quote is returned unchanged.
   */
  public String getPathFromDirectiveValue(String directiveValue)
  {

    // Take the text between the last two double quotes
    if (directiveValue.indexOf("\"") >= 0)
    {
      // Example: for a "b" "c/d", cutting at the last quote leaves a "b" "c/d, and the text after
      // the quote before it gives c/d.
      String path_from_directiveValue = directiveValue.substring(0, directiveValue.lastIndexOf("\""));
      int lastPreviousidx = path_from_directiveValue.lastIndexOf("\"");
      if ((lastPreviousidx >= 0) && (path_from_directiveValue.length() > lastPreviousidx))
        path_from_directiveValue = path_from_directiveValue.substring(lastPreviousidx + 1);

      return path_from_directiveValue;
    }
    return directiveValue;
  }

  /**
   * Only a textual check: either the literal placeholder appears anywhere in the path, or
   * FileUtil.isPathStartWith reports that the path begins with the home location.
   */
  private boolean isPathInsideOracleHome(String path, String oracleHomeLocation)
  {

    if (path.indexOf("${ORACLE_HOME}") >= 0) return true;

    if (FileUtil.isPathStartWith(path, oracleHomeLocation)) return true;

    return false;
  }
}
