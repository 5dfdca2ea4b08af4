/*
 * Plain stand-in, written for this project, of the copy/paste host's copy command arguments.
 */
package oracle.as.t2p.model.bean;

public class CopyArgumentBean {

    private final String sourceOracleHome;
    private final String sourceInstanceLocation;
    private final String sourceInstanceName;
    private final String sourceComponentName;

    public CopyArgumentBean(String sourceOracleHome, String sourceInstanceLocation,
            String sourceInstanceName, String sourceComponentName) {
        this.sourceOracleHome = sourceOracleHome;
        this.sourceInstanceLocation = sourceInstanceLocation;
        this.sourceInstanceName = sourceInstanceName;
        this.sourceComponentName = sourceComponentName;
    }

    public String getSourceOracleHome() {
        return sourceOracleHome;
    }

    public String getSourceInstanceLocation() {
        return sourceInstanceLocation;
    }

    public String getSourceInstanceName() {
        return sourceInstanceName;
    }

    public String getSourceComponentName() {
        return sourceComponentName;
    }
}
