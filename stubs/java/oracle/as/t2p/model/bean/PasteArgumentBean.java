/*
 * Plain stand-in, written for this project, of the copy/paste host's paste command arguments,
 * including where the archive written by copy is.
 */
package oracle.as.t2p.model.bean;

public class PasteArgumentBean {

    private final String targetOracleHome;
    private final String targetInstanceLocation;
    private final String targetInstanceName;
    private final String targetComponentName;
    private final String topologyPlanLocation;
    private final String archiveLocation;

    public PasteArgumentBean(String targetOracleHome, String targetInstanceLocation,
            String targetInstanceName, String targetComponentName, String topologyPlanLocation,
            String archiveLocation) {
        this.targetOracleHome = targetOracleHome;
        this.targetInstanceLocation = targetInstanceLocation;
        this.targetInstanceName = targetInstanceName;
        this.targetComponentName = targetComponentName;
        this.topologyPlanLocation = topologyPlanLocation;
        this.archiveLocation = archiveLocation;
    }

    public String getTargetOracleHome() {
        return targetOracleHome;
    }

    public String getTargetInstanceLocation() {
        return targetInstanceLocation;
    }

    public String getTargetInstanceName() {
        return targetInstanceName;
    }

    public String getTargetComponentName() {
        return targetComponentName;
    }

    /** Null unless a topology plan was given. */
    public String getTopologyPlanLocation() {
        return topologyPlanLocation;
    }

    /** Path of the archive (jar) written by copy. */
    public String getArchiveLocation() {
        return archiveLocation;
    }
}
