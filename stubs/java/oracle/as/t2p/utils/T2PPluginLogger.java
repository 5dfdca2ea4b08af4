/*
 * Plain stand-in, written for this project, of the copy/paste host's logger for plug-ins. It
 * writes through java.util.logging: info, warnings and errors to the console, trace at FINE
 * (shown when the level of the logger "oracle.as.t2p" is set to FINE or lower).
 */
package oracle.as.t2p.utils;

import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class T2PPluginLogger {

    private static final Logger FRAMEWORK_LOGGER = createFrameworkLogger();

    private static Logger createFrameworkLogger() {
        Logger logger = Logger.getLogger("oracle.as.t2p");
        ConsoleHandler handler = new ConsoleHandler();
        handler.setLevel(Level.ALL);
        handler.setFormatter(new Formatter() {
            @Override
            public String format(LogRecord record) {
                return record.getLevel() + ": " + record.getMessage() + System.lineSeparator();
            }
        });
        logger.addHandler(handler);
        logger.setUseParentHandlers(false);
        return logger;
    }

    /** The host's own logger, which the plug-in hands to the component it creates. */
    public static Logger getT2PFrameworkLogger() {
        return FRAMEWORK_LOGGER;
    }

    public void logInfo(String message, String component) {
        FRAMEWORK_LOGGER.log(Level.INFO, "[" + component + "] " + message);
    }

    public void logWarning(String message, String component) {
        FRAMEWORK_LOGGER.log(Level.WARNING, "[" + component + "] " + message);
    }

    public void logTrace(String message, String component) {
        FRAMEWORK_LOGGER.log(Level.FINE, "[" + component + "] " + message);
    }

    public void logSevere(String message, String component) {
        FRAMEWORK_LOGGER.log(Level.SEVERE, "[" + component + "] " + message);
    }

    public void logErrorCauseAction(String error, String cause, String action, String component) {
        FRAMEWORK_LOGGER.log(Level.SEVERE, errorCauseAction(error, cause, action, component));
    }

    public void logPluginErrorCauseActionMessageAsWarning(String error, String cause, String action,
            String component) {
        FRAMEWORK_LOGGER.log(Level.WARNING, errorCauseAction(error, cause, action, component));
    }

    private static String errorCauseAction(String error, String cause, String action, String component) {
        return "[" + component + "] " + error + System.lineSeparator() + "  Cause: " + cause
                + System.lineSeparator() + "  Action: " + action;
    }
}
