/*
 * Plain stand-in, written for this project, of the provisioning API's component. create makes the
 * component folder <instance>/config/<type>/<component> and reports the ports it was given;
 * start succeeds when that folder holds httpd.conf; stop succeeds when the component was started.
 * It runs no server. Each step reports through the progress listener.
 */
package oracle.as.config;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

public class OracleASComponent {

    private final File componentDir;
    private final String componentName;
    private ProgressEventListener progressListener;
    private Logger logger;
    private boolean started;

    OracleASComponent(File oracleInstance, String componentName, String componentType) {
        this.componentDir = new File(oracleInstance, "config" + File.separator + componentType
                + File.separator + componentName);
        this.componentName = componentName;
    }

    public void setProgressListener(ProgressEventListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public void create(OracleASComponentProperties properties) throws ProvisionException, IOException {
        if (!componentDir.isDirectory() && !componentDir.mkdirs()) {
            throw new IOException("Unable to create the folder " + componentDir);
        }
        report("Created component " + componentName + " in " + componentDir + " (listen port "
                + properties.get("-listenPort") + ", SSL port " + properties.get("-sslPort")
                + ", proxy port " + properties.get("-proxyPort") + ")");
    }

    public boolean start() {
        started = new File(componentDir, "httpd.conf").isFile();
        report(started ? "Started component " + componentName
                : "Unable to start component " + componentName + ": no httpd.conf in " + componentDir);
        return started;
    }

    public boolean stop() {
        boolean wasStarted = started;
        started = false;
        report(wasStarted ? "Stopped component " + componentName
                : "Component " + componentName + " was not started");
        return wasStarted;
    }

    private void report(String message) {
        if (logger != null) {
            logger.fine(message);
        }
        if (progressListener != null) {
            progressListener.onProgress(new ProgressEventObject(message));
        }
    }
}
