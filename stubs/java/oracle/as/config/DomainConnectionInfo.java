/*
 * Plain stand-in, written for this project, of the provisioning API's domain connection details.
 * The stand-in registers components with no domain, so it holds nothing.
 */
package oracle.as.config;

public class DomainConnectionInfo {
}
