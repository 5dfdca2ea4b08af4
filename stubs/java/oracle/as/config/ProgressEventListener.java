/*
 * Plain stand-in, written for this project, of the provisioning API's progress listener.
 */
package oracle.as.config;

public interface ProgressEventListener {

    void onProgress(ProgressEventObject progressEventObject);
}
