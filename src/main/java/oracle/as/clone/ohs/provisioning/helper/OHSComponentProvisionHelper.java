/*
 * Turns a paste bean into the OracleASComponentProperties and the OracleASComponent that
 * OHSComponentProvision builds. Both paths read the target Oracle home, instance location,
 * instance name and component name from the PasteArgumentBean, and upper-case the component type.
 * The properties path also takes the listen, SSL and proxy ports from the per-component argument
 * map and flattens them, with the instance location and Oracle home, into a key/value array. Any
 * empty value stops it with an exception. The component path adds domain connection details and
 * leaves the progress listener to the builder's default.
 */
package oracle.as.clone.ohs.provisioning.helper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.as.clone.ohs.provisioning.OHSComponentProvision;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.provisioning.ASComponentProvision;
import oracle.as.clone.util.MapUtil;
import oracle.as.clone.util.StringUtil;
import oracle.as.config.DomainConnectionInfo;
import oracle.as.config.OracleASComponent;
import oracle.as.config.OracleASComponentProperties;
import oracle.as.config.ProgressEventListener;
import oracle.as.t2p.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.model.bean.PasteArgumentBean;

/**
 * Stateless holder of static methods; every value comes from the bean and map passed in.
 */
public final class OHSComponentProvisionHelper
{
  /**
   * Prefix put in front of method names in trace messages so log lines show which class wrote
   * them.
   */
  private static final String CLASS_NAME = "OHSComponentProvisionHelper:";
  
  /**
   * Builds the OracleAS Component properties for the target OHS component.
   * @param fmwClonerBean contains all the arguments traversing around T2P.
   * @return OracleASComponentProperties for the ohs component
   */
  public static OracleASComponentProperties getOracleASComponentProperties(Map<String,String>argumentKeyValueForComp,FMWT2PPasteBean fmwClonerBean) throws Exception
  {
    PasteArgumentBean pasteArgs = fmwClonerBean.getPasteArgumentBean();
   
    // A null result means one of the seven required values was empty. The specific reason is only
    // in the CLONE-26101-INFO log line, since this exception carries a generic message.
    String[] componentSpecificArgs = getCompSpecArgsForOHS(argumentKeyValueForComp, fmwClonerBean);
    if (componentSpecificArgs == null)
    {
      throw new Exception("Building component specific argument array for OHS failed.");
    }
    // These strings were already checked as non-empty by getCompSpecArgsForOHS, so the File
    // constructors never get null here.
    File oracleHome = new File(pasteArgs.getTargetOracleHome());
    File oracleInstance = new File(pasteArgs.getTargetInstanceLocation());
    String instanceName = pasteArgs.getTargetInstanceName();
    String componentName = pasteArgs.getTargetComponentName();
    // Upper-cased with the default locale, so for example "ohs" becomes "OHS"; a null component
    // type throws NullPointerException here.
    String componentType = fmwClonerBean.getComponentType().toUpperCase();
    return OHSComponentProvision.
              buildOracleASComponentProperties(oracleHome, oracleInstance,
                                               instanceName, componentName,componentType,
                                               componentSpecificArgs);
  }
  
  /**
   * Returns the flat key/value array for the OHS properties, or null when any required value is
   * empty; throws when the whole argument map is null.
   */
  private static String[] getCompSpecArgsForOHS(Map<String, String> argumentKeyValueForComp,
                                                                  FMWT2PPasteBean fmwClonerBean) throws Exception
  {
    final String METHOD_NAME = "getCompSpecArgsForOHS :: ";
    PasteArgumentBean pasteArgs = fmwClonerBean.getPasteArgumentBean();
    if (argumentKeyValueForComp == null)
    {
      throw new Exception("OHS Component specific argument is null");
    }
    String instanceHome = pasteArgs.getTargetInstanceLocation();
    String instanceName = pasteArgs.getTargetInstanceName();
    String oracleHome = pasteArgs.getTargetOracleHome();
    String compName = pasteArgs.getTargetComponentName();
                                                                                                                            
    // Keys include the leading dash, so the map must hold "-listenPort" and not "listenPort";
    // values stay strings and are not checked to be numbers.
    String ohsListenPort = argumentKeyValueForComp.get("-listenPort");
    String ohsSSLPort = argumentKeyValueForComp.get("-sslPort");
    String ohsProxyPort = argumentKeyValueForComp.get("-proxyPort");
                                                                                                                            
    // Name/value pairs are logged before validation, so a trace of this map shows which of the
    // four path and name values were empty.
    String[] arr = {"instanceHome", instanceHome, "instanceName", instanceName,
                    "oracleHome", oracleHome, "compName", compName};
    printArgsToLogger(arr, "CLONE-26305-TRC");
    // All seven values must be non-empty by StringUtil.isEmpty; one empty port is enough to return
    // null.
    if (StringUtil.isEmpty(instanceHome) || StringUtil.isEmpty(instanceName) ||
        StringUtil.isEmpty(oracleHome) || StringUtil.isEmpty(compName) ||
        StringUtil.isEmpty(ohsListenPort) || StringUtil.isEmpty(ohsSSLPort) ||
        StringUtil.isEmpty(ohsProxyPort))
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26101-INFO");
      return null;
    }
   
    // A HashMap keeps no key order, so the pair order in the resulting array can differ from the
    // order of these puts. Instance name and component name are not included, since they go to
    // ConfigFactory as separate arguments.
    Map<String, String> compSpecProp = new HashMap<String, String>();
    compSpecProp.put("-listenPort", ohsListenPort);
    compSpecProp.put("-sslPort", ohsSSLPort);
    compSpecProp.put("-proxyPort", ohsProxyPort);
    // The instance location is stored under "-oracleInstance", not the instance name.
    compSpecProp.put("-oracleInstance", instanceHome);
    compSpecProp.put("-oracleHome", oracleHome);
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME +
                                        " Component specific arguments before creation is = " +
                                        compSpecProp);
    // The result becomes componentSpecificArgs, whose documented form is alternating keys and
    // values.
    return MapUtil.getStringArrFromMap(compSpecProp);
  }

  /**
   * Turns alternating names and values into a map for one log line. With a null id it prints to
   * standard output; otherwise the map is the single argument filling {0} of the traced message.
   */
  private static void printArgsToLogger(String[] arr, String messgeId)
  {
    Map<String, String> ohsParamMapToPrintInLog = MapUtil.getMapFromStringArray(arr);
                                                                                                                            
    if (messgeId == null)
    {
      System.out.println(ohsParamMapToPrintInLog);
    }
    else
    {
      OHSComponentLoggerUtil.logTraceId(messgeId, new Object[] { ohsParamMapToPrintInLog });
    }
  }

  /**
   * Builds an instance of OracleAS Component for the target OHS component.
   * @param fmwClonerBean contains all the arguments traversing around T2P.
   * @return OracleASComponent object for ohs component
   */
  public static OracleASComponent getOracleASComponent(FMWT2PPasteBean fmwClonerBean) throws Exception                                                             
  {
    final String METHOD_NAME = "getOracleASComponent :: ";
    PasteArgumentBean pasteArgs = fmwClonerBean.getPasteArgumentBean();  
    File oracleHome = new File(pasteArgs.getTargetOracleHome());
    File oracleInstance = new File(pasteArgs.getTargetInstanceLocation());
    String instanceName = pasteArgs.getTargetInstanceName();
    String componentName = pasteArgs.getTargetComponentName();                                               
    String componentType = fmwClonerBean.getComponentType().toUpperCase();
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  " +
                                           " OracleHome =" + oracleHome +
                                           " OracleInstance = " + oracleInstance +
                                           " instanceName = " + instanceName +
                                           " componentName = " + componentName +
                                           " componentType = " + componentType);
    // The connection details come from the same PasteArgumentBean, through ASComponentProvision.
    DomainConnectionInfo domainConnectionInfo = getDomainConnectionInfo(fmwClonerBean);
                                                                                                                            
    // Left null on purpose so buildOracleASComponent substitutes its default standard-output
    // listener.
    ProgressEventListener progressEventListener = null;
    // Unlike the properties path, nothing here checks for empty values. A null target path would
    // already have thrown NullPointerException in the File constructor above, before the builder's
    // own null checks.
    return OHSComponentProvision.buildOracleASComponent(oracleHome, oracleInstance,instanceName,
                                                           componentName, componentType,
                                                           domainConnectionInfo, progressEventListener);
  
  }
  
  private static DomainConnectionInfo getDomainConnectionInfo(FMWT2PPasteBean fmwClonerBean)
  {
    return ASComponentProvision.getDomainConnectionInfo(fmwClonerBean.getPasteArgumentBean());
  }
}
