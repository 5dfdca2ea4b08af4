/*
 * Collects selected Apache-style directives and containers from parsed OHS configuration trees
 * into ContainerBean and DirectiveBean objects, and writes a container back to its configuration
 * file. getContainerBean walks the container tree recursively, using willPrepareContainerBean to
 * prune branches that hold nothing of interest and getAllRCD to gather matching directive lines in
 * file order. Each matching line is passed through the ModOradav name/value rewrite before
 * becoming a DirectiveBean. getDirectiveLine searches a config file and, through
 * getIncludeFilesWithNormalizedPath, every readable file it includes. getNormalizedFilePath and
 * getIncludeFilesFromPattern turn include paths with placeholders or a "*" into real files.
 */
package oracle.as.clone.ohs.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.as.clone.common.CloningConstants;
import oracle.as.clone.ohs.config.bean.ContainerBean;
import oracle.as.clone.ohs.config.bean.DirectiveBean;
import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.util.CommonUtil;
import oracle.as.clone.util.FileUtil;
import oracle.as.clone.util.ListUtil;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;
import oracle.ohs.parser.IncludedFile;

public final class OHSContainerUtil
{
  /**
   * Prefix for trace messages, concatenated with each method's METHOD_NAME.
   */
  private static final String CLASS_NAME = "OHSContainerUtil:";

  /**
   * Public entry for the same relevance test that getContainerBean applies before building a bean.
   */
  public static boolean isContainerNeedToBeTakenCare(
    Container container, List<String> preDefinedContainerList,
    List<String> preDefinedDirectiveNameList)
  {
    return willPrepareContainerBean(container, preDefinedContainerList,
                                    preDefinedDirectiveNameList);
  }

  /**
   * Returns one DirectiveBean per matching directive line, in line-number order; an empty list is
   * returned when the container is null, the name list is null or empty, or nothing matches.
   */
  public static List<DirectiveBean> getDirectiveBeanListByName(
    Container container,
    List<String> preDefinedDirectiveNameList)
  {
    List<DirectiveBean> dirBeanList = new ArrayList<DirectiveBean>();
    if (container == null)
      return dirBeanList;

    if (preDefinedDirectiveNameList == null ||
        !(preDefinedDirectiveNameList.size() > 0))
      return dirBeanList;

    List<DirectiveLine> list_directive =
      getAllRCD(container, preDefinedDirectiveNameList);
    // The right side of the || already implies non-null, so this reduces to "null or empty".
    if (list_directive == null ||
        list_directive != null && !(list_directive.size() > 0))
      return dirBeanList;

    for (DirectiveLine dirLine : list_directive)
    {
      List<String> dir_name_value =
        getUpdatedDirectiveNameAndValueFromDirectiveLine(dirLine.
                                                           getDirectiveName(),
                                                         dirLine.
                                                           getDirectiveValue());
      // Lines whose ModOradav rewrite returns null are dropped rather than added with their raw
      // name and value.
      if (dir_name_value == null || dir_name_value != null &&
          dir_name_value.size() != 2)
        continue;
      DirectiveBean dirBean = new DirectiveBean();
      dirBean.setDirectiveName(dir_name_value.get(0));
      dirBean.setDirectiveValue(dir_name_value.get(1));
      dirBeanList.add(dirBean);
    }

    return dirBeanList;
  }

  /**
   * This method will handle directives such as:
   * ModOradavInfo oradav oradav/dads
   * ModOradavConnectString oradav localhost:1521:orcl
   * ModOradavSchema oradav oradav
   * etc where all are either directive name or directive value
   *
   * @param directiveName  directive name
   * @param directiveValue directive value
   * @return list holding the directive name and value, or null if the value
   *         starts with a token that is not a known ModOradav directive
   */
  private static List<String> getUpdatedDirectiveNameAndValueFromDirectiveLine(String directiveName,
                                                                               String directiveValue)
  {
    // The list starts as the unchanged pair, so every non-ModOradav directive, and a ModOradav
    // directive with a single-token value, comes back as given.
    List<String> dir_name_value = new ArrayList<String>(2);
    dir_name_value.add(0, directiveName);
    dir_name_value.add(1, directiveValue);
    // The rewrite applies only when the directive's own name is in the ModOradav set.
    if (OHSComponentCloningConstants.getModOradavDirectives().contains(directiveName))
    {
      String directiveValue_trim = directiveValue.trim();

      // A value with no space after trimming has no second token to promote, so the pair is
      // returned unchanged.
      if (directiveValue_trim.indexOf(' ') < 0)
        return dir_name_value;

      String newDirectiveName =
        directiveValue_trim.substring(0, directiveValue_trim.indexOf(' '));

      // Example: name N with value " M a b ", where N and M are both in the set, becomes name M
      // and value "a b"; if M were not in the set the whole line would be rejected by returning
      // null.
      if (!OHSComponentCloningConstants.getModOradavDirectives().contains(
        newDirectiveName))
        return null;

      dir_name_value.set(0, newDirectiveName);

      String newDirectiveValue =
        directiveValue_trim.substring(directiveValue_trim.indexOf(' ') + 1);
      newDirectiveValue = newDirectiveValue.trim();
      dir_name_value.set(1, newDirectiveValue);
    }
    return dir_name_value;
  }

  /**
   * Always returns a non-null list, empty when the name list is empty or no directive matches; the
   * container must be non-null whenever the name list has entries.
   */
  public static List<DirectiveLine> getAllRCD(Container container,
                                              List<String> preDefinedDirectiveNameList)
  {
    final String METHOD_NAME = "getAllRCD";
    List<DirectiveLine> rcd_list = new ArrayList<DirectiveLine>();
    if (ListUtil.isNonZeroSize(preDefinedDirectiveNameList))
    {
      // ordered by line number so directives keep their order in the file
      Map<Integer, DirectiveLine> treeMap = new TreeMap<Integer, DirectiveLine>();
      for (String directiveName : preDefinedDirectiveNameList)
      {
        // Null entries in the name list are skipped instead of being passed to the parser.
        if (directiveName != null)
        {
          LinkedList<DirectiveLine> list_directive =
            container.findDirectiveByName(directiveName, false, false, false);
          for (DirectiveLine dirLine : list_directive)
          {
            int lineNumber = dirLine.getLinenum();
            // Keyed by line number, so if two found lines share a number the later one found
            // replaces the earlier, and the result holds one entry per line.
            treeMap.put(lineNumber, dirLine);
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                                   "  line number =  " +
                                                   lineNumber +
                                                   "  directiveName = " +
                                                   directiveName);
          }
        }
      }

      if (!treeMap.isEmpty())
      {
        // TreeMap values iterate in ascending key order, which puts the result in file order
        // regardless of the order of names in the list.
        rcd_list.addAll(Arrays.asList(treeMap.values().toArray(new DirectiveLine[0])));

        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Printing directive(s) in sequence as they are present in file");
        for (DirectiveLine dl : rcd_list)
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " directive  name =  " + dl.getDirectiveName() + "  directive value = " + dl.getDirectiveValue());
      }
    }
    return rcd_list;
  }

  /**
   * Returns null for a null container or one with no relevant content anywhere beneath it, so the
   * caller gets only branches that matter.
   */
  public static ContainerBean getContainerBean(Container container,
                                               List<String> preDefinedContainerList,
                                               List<String> preDefinedDirectiveNameList)
  {
    if (container == null)
      return null;

    boolean willPrepare = willPrepareContainerBean(container,
                                                   preDefinedContainerList,
                                                   preDefinedDirectiveNameList);
    if (!willPrepare)
      return null;

    ContainerBean conbean = new ContainerBean();
    conbean.setContainerName(container.getContainerName());
    conbean.setContainerValue(container.getContainerValue());
    List<DirectiveBean> dirBean_list =
      getDirectiveBeanListByName(container,
                                 preDefinedDirectiveNameList);
    // The directive list is set only when non-empty, leaving the bean's default otherwise.
    if (ListUtil.isNonZeroSize(dirBean_list))
      conbean.setDirectiveBeans(dirBean_list);

    // Only direct children are fetched here; deeper levels are reached through the recursive call
    // below.
    List<Container> containerList = container.getContainers(false, false, false);
    if (ListUtil.isNonZeroSize(containerList))
    {
      for (Container container_child : containerList)
      {
        ContainerBean conBean_child =
          getContainerBean(container_child,
                           preDefinedContainerList,
                           preDefinedDirectiveNameList);
        // Null children are relevant-free subtrees and are left out of the bean tree.
        if (conBean_child != null)
          conbean.getContainerBeans().add(conBean_child);
      }
    }
    return conbean;
  }

  /**
   * True when the container's own name is listed, a direct child's name is listed, one of the
   * listed directives appears directly in the container, or any descendant meets the same test.
   */
  private static boolean willPrepareContainerBean(Container container,
                                                  List<String> preDefinedContainerList,
                                                  List<String> preDefinedDirectiveNameList)
  {
    if (container == null)
      return false;

    String containerName = container.getContainerName();
    boolean found = false;
    if (containerName != null && preDefinedContainerList != null &&
        preDefinedContainerList.contains(containerName))
      found = true;

    // Direct children are checked by getName, while the container itself is checked by
    // getContainerName above.
    if (preDefinedContainerList != null)
    {
      List<Container> child_containers = container.getContainers(false, false, false);
      for (Container con : child_containers)
      {
        if (con.getName() != null &&
            preDefinedContainerList.contains(con.getName()))
          found = true;
      }
    }

    if (preDefinedDirectiveNameList != null)
    {
      for (String dirName : preDefinedDirectiveNameList)
      {
        List<DirectiveLine> child_directives =
          container.findDirectiveByName(dirName, false, false, false);
        if (ListUtil.isNonZeroSize(child_directives))
        {
          found = true;
        }
      }
    }

    // Recursion runs only when the cheaper local checks failed, and the inner guard stops
    // descending into further children once one subtree qualifies.
    if (!found)
    {
      List<Container> child_containers = container.getContainers(false, false, false);
      for (Container con : child_containers)
      {
        if (!found)
          found =
              willPrepareContainerBean(con, preDefinedContainerList, preDefinedDirectiveNameList);
      }
    }
    return found;
  }

  /**
   * Parser exceptions propagate to the caller; an unparsable file yielding a null container gives
   * an empty list.
   */
  public static List<DirectiveLine> getDirectiveLine(File configFile,
                                                     String directiveName,
                                                     String instanceLocation,
                                                     String componentName) throws Exception
  {
    Container container =
      OHSConfigParserUtil.getContainer(configFile);
    List<DirectiveLine> dirLine_list = new ArrayList<DirectiveLine>();
    if (container == null)
      return dirLine_list;
    boolean searchcontainers = true;
    boolean searchincludes = false;
    boolean searchvirtualservers = true;
    // Matches inside nested containers and virtual servers of this file are included, but included
    // files are handled separately below instead of by the parser.
    dirLine_list.addAll(container.findDirectiveByName(directiveName,
                                                      searchcontainers,
                                                      searchincludes,
                                                      searchvirtualservers));

    boolean includemulti = false;

    List<IncludedFile> list_includeFiles =
      container.getIncludedFiles(searchcontainers, searchincludes,
                                 includemulti);

    // Include paths are resolved against this file's directory and the instance/component
    // placeholders before being opened.
    List<File> list_includeFiles_normalized_path =
      getIncludeFilesWithNormalizedPath(list_includeFiles, configFile,
                                        instanceLocation, componentName);

    // included files are parsed recursively
    for (File incl_file : list_includeFiles_normalized_path)
    {
      // Missing or unreadable include targets are skipped, so one bad include does not abort the
      // search; results come as this file's matches first, then each included file's in include
      // order.
      if (incl_file != null && incl_file.exists() && incl_file.canRead())
      {
        dirLine_list.addAll(getDirectiveLine(new File(incl_file.getPath()),
                                             directiveName, instanceLocation,
                                             componentName));
      }
    }

    return dirLine_list;
  }

  /**
   * This method will process any string which has a place holder ${ORACLE_INSTANCE}
   * or ${ORACLE_HOME}
   * @param rFile              path possibly containing place holders
   * @param instanceLocation   instance location
   * @param componentName      component name
   * @param oracleHomeLocation oracle home location
   * @return path with the place holders replaced
   */

  public static String getNormalizedFilePath(String rFile,
                                             String instanceLocation,
                                             String componentName,
                                             String oracleHomeLocation)
  {
    // Paths holding ${ORACLE_INSTANCE} take the first branch even if they also hold
    // ${ORACLE_HOME}; paths with neither placeholder are returned unchanged.
    if (rFile == null)
      return rFile;

    String actulFilePath = rFile;
    if (rFile.indexOf("${ORACLE_INSTANCE}") >= 0)
    {
      // Splits on either "/" or "\" so paths with either separator are rebuilt with the platform
      // File.separator.
      String[] splitS = rFile.split("[/\\\\]");
      if (splitS != null)
      {
        actulFilePath = "";
      for (int i = 0; i < splitS.length; i++)
      {

        // A segment containing the placeholder replaces everything built so far, and the whole
        // segment is replaced even if the placeholder is only part of it. Example:
        // "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/httpd.conf" with instance
        // "/u01/inst" and component "ohs1" yields "/u01/inst/config/OHS/ohs1/httpd.conf" on a "/"
        // platform.
        if (splitS[i].indexOf("${ORACLE_INSTANCE}") >= 0)
        {
          if (instanceLocation != null)
            actulFilePath = instanceLocation;
          else
            actulFilePath = splitS[i];
        }
        else if (splitS[i].indexOf("${COMPONENT_TYPE}") >= 0)
        {
          // The component type segment is always replaced with the literal "OHS", with no
          // parameter to override it.
          actulFilePath = actulFilePath + File.separator + "OHS";
        }
        else if (splitS[i].indexOf("${COMPONENT_NAME}") >= 0)
        {
          // A null componentName keeps the placeholder segment as it was.
          if (componentName != null)
            actulFilePath = actulFilePath + File.separator + componentName;
          else
            actulFilePath = actulFilePath + File.separator + splitS[i];

        }
        else
          actulFilePath = actulFilePath + File.separator + splitS[i];
      }
    }
    }
    else if (rFile.indexOf("${ORACLE_HOME}") >= 0)
    {
      String[] splitS = rFile.split("[/\\\\]");
      if (splitS != null)
      {
        actulFilePath = "";
       for (int i = 0; i < splitS.length; i++)
      {

        // As with the instance branch, this segment discards any segments before it; a null
        // oracleHomeLocation keeps the placeholder text.
        if (splitS[i].indexOf("${ORACLE_HOME}") >= 0)
        {
          if (oracleHomeLocation != null)
            actulFilePath = oracleHomeLocation;
          else
            actulFilePath = splitS[i];
        }
        else
          actulFilePath = actulFilePath + File.separator + splitS[i];
      }
       }
    }
    return actulFilePath;
  }


  /**
   * Returns false only for a null container; failures creating, writing or renaming the file
   * surface as IOException instead.
   */
  public static final boolean writeContainerToConfFile(String configFilePath,
                                                       Container container) throws IOException
  {
    final String METHOD_NAME = "updateConfFile";
    if (container == null)
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                             " Container is null. Unable to writer container to configuration file. ");
      return false;
    }

    // writing container to temp file in tmp dir.
    File tempFile =
      File.createTempFile(new File(configFilePath).getName() + "_", "_clone_updatedConfFile_",
                          new File(CloningConstants.TEMP_LOCATION));
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                           "  Writing container to  temp file ="+
                                           "  " + tempFile.getPath());
    PrintWriter printWriter =
      new PrintWriter(new FileOutputStream(tempFile), true);
    container.write(printWriter, false);
    if (printWriter != null)
    {
      printWriter.close();
    }
    // once the temp file is written successfully then rename it to final name
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                           "  Renaming  temp file " +
                                           tempFile.getPath() + "  to  " +
                                           configFilePath);
    boolean trim = false;
    // renameElseCopyFile moves the temp file over the config path; with trim false the content is
    // passed on as written.
    new FileUtil().renameElseCopyFile(tempFile.getPath(), configFilePath, trim);
    return true;
  }

    /**
     * This method will return list of include files if file name contain * pattern
     * @param includedFileNamePattern        include file pattern
     * @param configFile        config file reference
     *
     * @return        list of include files
     */

    public static final List<File> getIncludeFilesFromPattern(String includedFileNamePattern, File configFile)
    {
        List<File> included_files = new ArrayList<File>();

        // Only a "*" after the first character is expanded; a pattern starting with "*" or lacking
        // one yields an empty list, and only the first "*" is considered.
        if (includedFileNamePattern.indexOf("*") > 0)
        {
            String path =
            configFile.getParent() + File.separator + includedFileNamePattern.substring(0, includedFileNamePattern.indexOf("*"));
            String file_extension = "";
            // A pattern ending in "*" leaves the extension empty, so every regular file in the
            // directory matches.
            if (!includedFileNamePattern.endsWith("*"))
                file_extension = includedFileNamePattern.substring(includedFileNamePattern.indexOf("*") + 1);

            OHSComponentLoggerUtil.logTraceMessage("Include file extension is = " +
                             file_extension);
            // listFiles returns null when the path is not a readable directory, which the check
            // below turns into an empty result.
            File[] include_files = new File(path).listFiles();

            if (include_files != null)
            {
            for (File file : include_files)
            {
                // Subdirectories are skipped; matching does not recurse.
                if (file != null && file.isFile())
                {
                    if (file.getPath().endsWith(file_extension))
                    {
                            included_files.add(file);
                    }
                    else
                    {
                        OHSComponentLoggerUtil.logTraceMessage( "File " +
                                                              file +
                                                              " is not matching with include pattern, so excluding from parsing");
                    }
                }
            }
            }
        }
        return included_files;
    }

  public static final List<File> getIncludeFilesWithNormalizedPath(List<IncludedFile> list_includeFiles_from_container,
                                                                   File configFile,
                                                                   String instanceLocation,
                                                                   String componentName)
  {
    final String METHOD_NAME = "getIncludeFilesWithNormalizedPath";
    List<File> include_files_final = new ArrayList<File>();
    for (IncludedFile incl_file : list_includeFiles_from_container)
    {
      String includedFileName = incl_file.getIncludedFilename();
      // Same "*" rule as getIncludeFilesFromPattern, so a leading "*" falls through to the
      // plain-path branch.
      if (includedFileName.indexOf("*") > 0)
      {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " include file pattern is  :  " + includedFileName);
        List<File> include_files_from_pattern =
          getIncludeFilesFromPattern(includedFileName, configFile);
        if (include_files_from_pattern != null && include_files_from_pattern.size() > 0)
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " include files paths " +
            "from  pattern matching is  =  " +
            CommonUtil.getAllElementPathFromFileList(include_files_from_pattern,
                                                     ","));
          include_files_final.addAll(include_files_from_pattern);
        }
      }
      else
      {
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " include file  :  " + includedFileName);
        String normalizedPath = null;
        if (includedFileName.indexOf("${ORACLE_INSTANCE}") >= 0)
        {
          // Only the instance/component placeholders are filled here; no Oracle home location is
          // passed.
          normalizedPath =
              getNormalizedFilePath(includedFileName, instanceLocation, componentName,null);
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " includeFile path has place holder and its normalized path = " + normalizedPath);
        }
        else
        {
          // A name that already resolves from the current working directory, or is absolute, is
          // used as is before trying the config file's directory.
          if (new File(includedFileName).exists())
            normalizedPath = includedFileName;
          else
          {
            String tempPath =
              configFile.getParent() + File.separator + includedFileName;
            if (new File(tempPath).exists())
            {
              normalizedPath = tempPath;
              OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " includeFile path is relative and its normalized path = " + normalizedPath);
            }
            else
            {
              OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Include File '" +
                                                     includedFileName +
                                                     "' not found. Ignoring it.");
            }

          }
        }

        // Every non-pattern include is checked for existence again, so names that still cannot be
        // found are silently left out of the result.
        if (normalizedPath != null &&
            new File(normalizedPath).exists())
        {
          OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " includeFile's normalized path = " + normalizedPath +
                                                 "  and it exists.");
          include_files_final.add(new File(normalizedPath));
        }
      }
    }
    return include_files_final;
  }
}
