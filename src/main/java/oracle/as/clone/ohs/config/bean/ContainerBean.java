/*
 * Models one container section of a configuration file as a name and value plus the directives and
 * nested containers inside it, so containers form a tree. Both lists start empty and are handed
 * out directly, and toString walks the whole tree.
 */
package oracle.as.clone.ohs.config.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.as.clone.util.ListUtil;

/**
 * ContainerBean represents a container in a configuration file.
 */
public class ContainerBean {
 private String containerName;
 private String containerValue;

 private List<DirectiveBean> directiveBeans = new ArrayList<DirectiveBean>();
 private List<ContainerBean> containerBeans = new ArrayList<ContainerBean>();

 public void setContainerName(String containerName) {
  this.containerName = containerName;
 }

 public String getContainerName() {
  return containerName;
 }

 public void setContainerValue(String containerValue) {
  this.containerValue = containerValue;
 }

 public String getContainerValue() {
  return containerValue;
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
  * Each list's toString calls its elements' toString, so nested containers print recursively, with
  * each level adding a bracketed block. Empty lists add nothing, so a bare container prints only
  * its name and value.
  */
 public String toString() {
  String str = "containerName = " + containerName + "  ,  containerValue = " + containerValue;

  if(ListUtil.isNonZeroSize(directiveBeans)) {
   str = str + "\n  [ All directives == " +directiveBeans.toString() +"   == ] ";
  }
  
  if(ListUtil.isNonZeroSize(containerBeans)) {
   str = str + "\n  [ All containers == " +containerBeans.toString() +"   == ] ";
  }
  
  return str;
 }

 /**
  * Prints a container holding two blank directives, so the directives block shows null names and
  * values.
  */
 public static void main(String[] args) {
  ContainerBean conBean = new ContainerBean();
  List<DirectiveBean> dirBean = new ArrayList<DirectiveBean>();
  dirBean.add(new DirectiveBean());
  dirBean.add(new DirectiveBean());
  conBean.setDirectiveBeans(dirBean);
  System.out.println(conBean.toString());
 }

}
