/*
 * Plain stand-in, written for this project, of the exception the copy/paste host expects from a
 * plug-in's paste steps.
 */
package oracle.as.t2p.exceptions;

public class FMWT2PPasteConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    public FMWT2PPasteConfigException(String message) {
        super(message);
    }

    public FMWT2PPasteConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public FMWT2PPasteConfigException(Throwable cause) {
        super(cause);
    }
}
