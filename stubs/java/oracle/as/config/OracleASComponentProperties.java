/*
 * Plain stand-in, written for this project, of the provisioning API's creation properties of a
 * component: the component specific arguments, given as key, value, key, value...
 */
package oracle.as.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class OracleASComponentProperties {

    private final Map<String, String> componentSpecificArgs = new LinkedHashMap<String, String>();

    OracleASComponentProperties(String[] componentSpecificArgs) {
        for (int i = 0; i + 1 < componentSpecificArgs.length; i += 2) {
            this.componentSpecificArgs.put(componentSpecificArgs[i], componentSpecificArgs[i + 1]);
        }
    }

    String get(String key) {
        return componentSpecificArgs.get(key);
    }
}
