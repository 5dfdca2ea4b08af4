/*
 * Plain stand-in, written for this project, of the webgate T2P jar of another product
 * (oam-webgate-t2p.jar). It keeps the access server's host and port entries in the properties
 * file <ohsConfigDir>/webgate/config/oamserver.properties. The build packs it into
 * target/oam-webgate-t2p.jar, which the plug-in loads from <WebGateInstalldir>/tools/t2p/.
 */
package oracle.security.am.webgate;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class T2P11gWebGate {

    private static File file(String ohsConfigDir) {
        return new File(ohsConfigDir, "webgate/config/oamserver.properties");
    }

    /** Returns the entries of the file, or null when there is no file. */
    public static Map<String, String> readOAMServerHostPortValues(String ohsConfigDir) throws IOException {
        File f = file(ohsConfigDir);
        if (!f.isFile()) {
            return null;
        }
        Properties props = new Properties();
        try (Reader r = new FileReader(f)) {
            props.load(r);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : props.stringPropertyNames()) {
            values.put(name, props.getProperty(name));
        }
        return values;
    }

    /** Writes the given entries into the file, keeping its other entries. */
    public static void updateOAMServerHostPortValues(String ohsConfigDir, Map<String, String> values)
            throws IOException {
        File f = file(ohsConfigDir);
        Properties props = new Properties();
        if (f.isFile()) {
            try (Reader r = new FileReader(f)) {
                props.load(r);
            }
        }
        props.putAll(values);
        f.getParentFile().mkdirs();
        try (Writer w = new FileWriter(f)) {
            props.store(w, null);
        }
    }
}
