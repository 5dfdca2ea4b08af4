/*
 * Replacement, written for this project, of the config parser's checked exception. ConfigTree
 * throws it when the configuration file cannot be read.
 */
package oracle.ohs.parser;

public class ParserException extends Exception {

    ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
