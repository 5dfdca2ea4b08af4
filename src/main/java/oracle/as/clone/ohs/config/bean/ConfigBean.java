/*
 * Holds what was read from one configuration file: its name and path, the directives and
 * containers kept from its top level, and the include files it pulled in. The parser creates one
 * bean per file and appends to its lists through the getters, which hand back the field lists
 * themselves. The setters put the caller's list or map in place of the initial empty one.
 */
package oracle.as.clone.ohs.config.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.clone.util.ListUtil;

/**
 * ConfigBean holds configuration files' information.
 */
public class ConfigBean {
 private String configFileName;

 private String configFilePath;

 /**
  * Keyed by an included file's path, with that file's bare name as the value. The parser replaces
  * this map once the file's includes are handled.
  */
 private Map<String, String> includeFiles = new HashMap<String, String>();

 private List<DirectiveBean> directiveBeans = new ArrayList<DirectiveBean>();

 private List<ContainerBean> containerBeans = new ArrayList<ContainerBean>();

 
 public void setConfigFilePath(String configFilePath) {
  this.configFilePath = configFilePath;
 }

 public String getConfigFilePath() {
  return configFilePath;
 }

 public void setIncludeFiles(Map<String, String> includeFiles) {
  this.includeFiles = includeFiles;
 }

 public Map<String, String> getIncludeFiles() {
  return includeFiles;
 }

 public void setConfigFileName(String configFileName) {
  this.configFileName = configFileName;
 }

 public String getConfigFileName() {
  return configFileName;
 }

 public void setDirectiveBeans(List<DirectiveBean> directiveBeans) {
  this.directiveBeans = directiveBeans;
 }

 public List<DirectiveBean> getDirectiveBeans() {
  return directiveBeans;
 }

 public void setContainerBeans(List<ContainerBean> containerBeans) {
  this.containerBeans = containerBeans;
 }

 public List<ContainerBean> getContainerBeans() {
  return containerBeans;
 }

 /**
  * Writes the bean to standard output and skips the include, directive and container sections when
  * they are empty.
  */
 public void printConfigBean() {
  System.out.println(" configFileName = " + configFileName);
  System.out.println(" configFilePath = " + configFilePath);

  if (includeFiles != null && includeFiles.size() > 0) {
   System.out.println("Include files :  " + includeFiles);
  }

  if(ListUtil.isNonZeroSize(directiveBeans)) {
   System.out.println(directiveBeans.toString());
  }
  
  if(ListUtil.isNonZeroSize(containerBeans)) {
   System.out.println(containerBeans.toString());
  }

 }
}
