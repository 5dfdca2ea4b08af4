/*
 * Reads ohs_t2p.prop under the Oracle home into static lists of directive names and container
 * names. Separately, it reloads four lists from the numbered CONTAINER_ and DIRECTIVE_ entries
 * that OHSCopyConfig.includeDirectiveAndConInMap writes into a bean's properties. All state is
 * static and shared by every caller. The parsed lists are never cleared, so a second parse keeps
 * the earlier names and adds only new ones. The getters return the live lists, not copies.
 */
package oracle.as.clone.ohs.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.clone.util.ListUtil;
import oracle.as.clone.util.MapUtil;
import oracle.as.t2p.model.bean.FMWT2PBean;

public class OHSDirectiveContainerPropFileParser
{

  /**
   * Only parsePropFile appends to these two lists. Repeated parses do not create duplicates,
   * because a name is added only if it is absent from both lists.
   */
  private static List<String> directiveList = new ArrayList<String>();
  private static List<String> containerList = new ArrayList<String>();

  /**
   * Replaced as a whole by getDirConListFromBean, and empty until that method runs.
   */
  private static List<String> srcDirectiveList_Archive = new ArrayList<String>();
  private static List<String> srcDirectiveList_PC = new ArrayList<String>();
  private static List<String> srcDirectiveList_CC = new ArrayList<String>();
  private static List<String> srcContainerList = new ArrayList<String>();

  public static void parseDirectiveAndContainerPropFile(File oracleHomePath)
                                                 throws FileNotFoundException, Exception
  {
    // File(parent, child) places the child beneath oracleHomePath even though the child string
    // starts with a slash.
    File propFile = new File(oracleHomePath, "/clone/provision/ohs_t2p.prop");

    parsePropFile(propFile);

    // Succeeds only when both lists hold at least one name. A missing file leaves the lists as
    // they were, which throws unless an earlier parse filled them.
    if ((directiveList.size() >= 1) && (containerList.size() >= 1)) return;

    OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26001", null, null, new Object[] { propFile });

    throw new Exception("Invalid OHS T2P property file.");
  }

  private static void parsePropFile(File propFile) throws FileNotFoundException, IOException
  {
    if ((propFile != null) && (propFile.exists()) && (propFile.isFile()))
    {
      BufferedReader br = new BufferedReader(new FileReader(propFile));
      String str = null;
      // Each line is name=directive or name=container; a name is kept only once across both lists
      while ((str = br.readLine()) != null)
      {
        str = str.trim();
        if (str.startsWith("#"))
        {
          continue;
        }
        // Lines without exactly one '=' are ignored, as are blank lines and lines such as a= where
        // split drops the trailing empty part. Spaces around '=' are not trimmed, so a = directive
        // yields " directive" and matches neither type.
        String str_arr[] = str.split("=");
        if ((str_arr != null) && (str_arr.length == 2))
        {
          // The type word is matched case-insensitively, so SSLWallet=Directive adds SSLWallet to
          // directiveList.
          if (str_arr[1].equalsIgnoreCase("directive"))
          {
            if ((!ListUtil.isListContain(directiveList, str_arr[0], true)) &&
                (!ListUtil.isListContain(containerList, str_arr[0], true)))
              directiveList.add(str_arr[0]);
          }
          else if (str_arr[1].equalsIgnoreCase("container") &&
                   (!ListUtil.isListContain(directiveList, str_arr[0], true)) &&
                   (!ListUtil.isListContain(containerList, str_arr[0], true)))
            containerList.add(str_arr[0]);
        }
      }
      br.close();
      OHSComponentLoggerUtil.logTraceMessage(" All directives from property file  = " + directiveList);
      OHSComponentLoggerUtil.logTraceMessage(" All containers from property file  = " + containerList);
      return;
    }
    OHSComponentLoggerUtil.logTraceMessage(" Property file " + propFile + "  either not exist or not valid.");
  }

  public static void getDirConListFromBean(FMWT2PBean fmwT2PBean)
  {
    Map<String, String> srcProperties = fmwT2PBean.getComponentProperties();

    // Each list holds the values of all property keys that begin with the given prefix.
    srcContainerList = MapUtil.getValuesWhosekeyStartsWith(srcProperties, "CONTAINER_");

    srcDirectiveList_CC =
      MapUtil.getValuesWhosekeyStartsWith(srcProperties, "DIRECTIVE_CC_");

    srcDirectiveList_PC =
      MapUtil.getValuesWhosekeyStartsWith(srcProperties, "DIRECTIVE_PC_");

    srcDirectiveList_Archive =
      MapUtil.getValuesWhosekeyStartsWith(srcProperties, "DIRECTIVE_ARCHIVE_");
  }

  public static List<String> getDirectiveList()
  {
    return directiveList;
  }


  public static List<String> getContainerList()
  {
    return containerList;
  }

  public static List<String> getSrcDirectiveList_Archive()
  {
    return srcDirectiveList_Archive;
  }

  public static List<String> getSrcDirectiveList_PC()
  {
    return srcDirectiveList_PC;
  }

  public static List<String> getSrcDirectiveList_CC()
  {
    return srcDirectiveList_CC;
  }

  public static List<String> getSrcContainerList()
  {
    return srcContainerList;
  }
}
