/*
 * Plain stand-in, written for this project, of the provisioning API's failure.
 */
package oracle.as.config;

public class ProvisionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProvisionException(String message) {
        super(message);
    }
}
