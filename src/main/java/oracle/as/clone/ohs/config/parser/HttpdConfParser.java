/*
 * Reads an OHS configuration file into a Container through OHSConfigParserUtil, then copies the
 * selected top-level directives and containers into a ConfigBean. It follows the file's includes
 * by calling itself on each readable included file. Every parsed file, whether given directly or
 * reached through an include, adds one ConfigBean to a list held by the parser instance, and
 * getConfigBeanList returns them all. Include paths are resolved with the instance location and
 * component name given to the constructor.
 */
package oracle.as.clone.ohs.config.parser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.as.clone.ohs.config.bean.ConfigBean;
import oracle.as.clone.ohs.config.bean.ContainerBean;
import oracle.as.clone.ohs.config.bean.DirectiveBean;
import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSConfigParserUtil;
import oracle.as.clone.ohs.util.OHSContainerUtil;
import oracle.as.clone.util.ListUtil;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.IncludedFile;
import oracle.ohs.parser.ParserException;

/**
 * HttpdConfParser parses the given configuration files (from OHS instance)
 * using Container and converts them to a list of {@code ConfigBean}.
 */
public class HttpdConfParser {
	
	private static final String CLASS_NAME ="HttpdConfParser:";
	
 private String instanceLocation;
 private String componentName;
 
 /**
  * Shared by the top-level call and all recursive calls. It is never cleared, so one parser used
  * on several files collects the beans of all of them.
  */
 private List<ConfigBean> configBeanList = new ArrayList<ConfigBean>(); 

 /**
  * Canonical paths of the files already parsed, so that a file included more than once, or files
  * that include each other, are parsed once.
  */
 private Set<String> parsedFiles = new HashSet<String>();

 /**
  * @param instanceLoc
  * @param componentName
  */
 public HttpdConfParser(String instanceLoc, String componentName) {
  this.instanceLocation = instanceLoc;
  this.componentName = componentName;
 }


 /**
  * Parses the given configuration file using {@code Container}
  * and fills up list of {@code ConfigBean}.
  * 
  * @param confFile
  * @throws FileNotFoundException
  * @throws IOException
  * @throws ParserException
  * @throws Exception
  */
 public void parseConfFile(File confFile) throws FileNotFoundException, IOException, ParserException, Exception {

  final String METHOD_NAME = "parseConfFile :: ";

  // A null file, a missing file or a file yielding no container only logs a warning and returns,
  // so no bean is added for it.
  if (confFile == null) {
   OHSComponentLoggerUtil.logWarningMessage(" Parsing of configuration file did not happen as configuration file is empty. ");
   return;
  }

  if (!confFile.exists()) {
   OHSComponentLoggerUtil.logWarningMessage(" Parsing of configuration file did not happen as configuration file " + confFile + " did not exist. ");
   return;
  }
  if (!parsedFiles.add(confFile.getCanonicalPath())) {
   OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME + " Configuration file " + confFile + " is already parsed.");
   return;
  }
  OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME + " Parsing of configuration file  " + confFile + "  started... ");
  // Get the Container from configuration file.
  Container globalContainer = OHSConfigParserUtil.getContainer(confFile);

  if (globalContainer == null) { // CONTAINER IS NULL.
   OHSComponentLoggerUtil.logWarningMessage(" Unable to get container from the configuration file " + confFile + " . Parsing of configuration file failed.\n");
   return;
  }

  ConfigBean configBean = new ConfigBean();
  configBean.setConfigFileName(confFile.getName());
  configBean.setConfigFilePath(confFile.getPath());

  // Step 1 : Check if top is having any directive. If yes, add it to the list.
  
  List<DirectiveBean> dirBean_top = OHSContainerUtil.getDirectiveBeanListByName(globalContainer, OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC);
  if(ListUtil.isNonZeroSize(dirBean_top)) {
	  configBean.getDirectiveBeans().addAll(dirBean_top);
  }
  
  // Step 2 : For all top containers, get ContainerBean and add to the list. 
  List<Container> containerList = globalContainer.getContainers(false, false, false);
  if(ListUtil.isNonZeroSize(containerList)) {
	  
	  for(Container container : containerList) {
		  // Containers for which no bean comes back are left out of this file's bean.
		  ContainerBean containerBean = OHSContainerUtil.getContainerBean(container, OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE, OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC  );
		  if(containerBean != null) {
			  configBean.getContainerBeans().add(containerBean);
		  }
	  }
	  
  }

  // Step 3: Check if any includeFiles is present. If yes , parse it.
  
  final boolean searchcontainers = true;
  final boolean searchincludes = false;
  final boolean includemulti = false;
  
  // get the included files. 
  List<IncludedFile> list_includeFiles = globalContainer.getIncludedFiles(searchcontainers, searchincludes, includemulti);

  Map<String, String> includeFiles = new HashMap<String, String>();
  
  // Get the resolved and normalized includefilePath
  List<File> list_includeFiles_normalized_path = OHSContainerUtil.getIncludeFilesWithNormalizedPath(list_includeFiles, confFile, instanceLocation, componentName);
  for(File incl_file :list_includeFiles_normalized_path) {
	  
   String includedFileName = incl_file.getName();
   // Only included files that exist and can be read are recorded and parsed. Others are passed
   // over without a log entry.
   if (incl_file != null && incl_file.exists() && incl_file.canRead()) {
    includeFiles.put(incl_file.getPath(), includedFileName);
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME + " Parsing include file  :  " + incl_file);
    // The recursion finishes before this file's bean is added at the end. So beans of included
    // files come ahead of the file that includes them: httpd.conf including ssl.conf yields
    // ssl.conf, then httpd.conf.
    parseConfFile(incl_file); // recursive call 
   }
  }

  // The map is built fresh for each call, so it lists only this file's direct includes. Includes
  // of includes are recorded on their own beans.
  configBean.setIncludeFiles(includeFiles);

  configBeanList.add(configBean);
  OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME + " Parsing of  configuration file " + confFile + "   completed.");
 }

 public List<ConfigBean> getConfigBeanList() {
  return configBeanList;
 }
 

}
