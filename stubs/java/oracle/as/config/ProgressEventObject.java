/*
 * Plain stand-in, written for this project, of the provisioning API's progress event: one message.
 */
package oracle.as.config;

public class ProgressEventObject {

    private final String progressMessage;

    public ProgressEventObject(String progressMessage) {
        this.progressMessage = progressMessage;
    }

    public String getProgressMessage() {
        return progressMessage;
    }
}
