/*
 * Plain stand-in, written for this project, of the exception the copy/paste host expects from a
 * plug-in's copy steps.
 */
package oracle.as.t2p.exceptions;

public class FMWT2PCopyConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    public FMWT2PCopyConfigException(String message) {
        super(message);
    }

    public FMWT2PCopyConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public FMWT2PCopyConfigException(Throwable cause) {
        super(cause);
    }
}
