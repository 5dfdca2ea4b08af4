/*
 * Holds a single configuration directive as a name and value pair, used both at file level and
 * inside containers.
 */
package oracle.as.clone.ohs.config.bean;

/**
 * DirectiveBean represents directive with name and value.
 */
public class DirectiveBean {
 private String directiveName;
 private String directiveValue;

 public void setDirectiveName(String directiveName) {
  this.directiveName = directiveName;
 }

 public String getDirectiveName() {
  return directiveName;
 }

 public void setDirectiveValue(String directiveValue) {
  this.directiveValue = directiveValue;
 }

 public String getDirectiveValue() {
  return directiveValue;
 }

 public String toString() {
  return "directiveName = " + directiveName + "  ,  directiveValue = " + directiveValue;
 }
 
 /**
  * Prints a fresh bean, whose name and value are both null.
  */
 public static void main(String[] args) {
  System.out.println(new DirectiveBean().toString());
 }
}
