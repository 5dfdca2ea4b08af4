/*
 * Plain stand-in, written for this project, of the provisioning API's factory of components and
 * their creation properties.
 */
package oracle.as.config;

import java.io.File;

public final class ConfigFactory {

    private ConfigFactory() {
    }

    public static OracleASComponent getOracleASComponent(File oracleHome, File oracleInstance,
            String instanceName, String componentName, String componentType,
            DomainConnectionInfo domainConnectionInfo) {
        return new OracleASComponent(oracleInstance, componentName, componentType);
    }

    public static OracleASComponentProperties getOracleASComponentProperties(File oracleHome,
            File oracleInstance, String instanceName, String componentName, String componentType,
            String[] componentSpecificArgs) {
        return new OracleASComponentProperties(componentSpecificArgs);
    }
}
