/*
 * Replacement, written for this project, of the cloning library's CloneLogger: working code over
 * java.util.logging, no canned answers.
 */
package oracle.as.clone.util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CloneLogger {

    /** Name of the clone log; its records go wherever the process's logging setup sends them. */
    private static final String LOGGER_NAME = "oracle.as.clone";

    /** Set while this thread is inside a redirected log call, so a handler's own console output is not logged again. */
    private static final ThreadLocal<Boolean> LOGGING = ThreadLocal.withInitial(() -> Boolean.FALSE);

    private PrintStream savedOut;
    private PrintStream savedErr;

    /** The clone log. */
    public static Logger getLogger() {
        return Logger.getLogger(LOGGER_NAME);
    }

    /**
     * Sends each line written to System.out (as INFO) and System.err (as WARNING) into the clone
     * log until unSetSystemOutErrToCloneLogger.
     */
    public void setSystemOutErrToCloneLogger() {
        if (savedOut != null) {
            return;
        }
        savedOut = System.out;
        savedErr = System.err;
        System.setOut(new PrintStream(new LineToLog(Level.INFO, "System.out", savedOut), true));
        System.setErr(new PrintStream(new LineToLog(Level.WARNING, "System.err", savedErr), true));
    }

    /** Puts back the System.out and System.err in place before setSystemOutErrToCloneLogger. */
    public void unSetSystemOutErrToCloneLogger() {
        if (savedOut == null) {
            return;
        }
        PrintStream out = System.out;
        PrintStream err = System.err;
        System.setOut(savedOut);
        System.setErr(savedErr);
        out.close();
        err.close();
        savedOut = null;
        savedErr = null;
    }

    /** Collects bytes into lines and logs each complete line. */
    private static class LineToLog extends OutputStream {
        private final Level level;
        private final String streamName;
        private final PrintStream original;
        private final ByteArrayOutputStream line = new ByteArrayOutputStream();

        LineToLog(Level level, String streamName, PrintStream original) {
            this.level = level;
            this.streamName = streamName;
            this.original = original;
        }

        @Override
        public synchronized void write(int b) {
            if (LOGGING.get()) {
                original.write(b);
                return;
            }
            if (b == '\n') {
                emit();
            } else {
                line.write(b);
            }
        }

        @Override
        public synchronized void close() {
            if (line.size() > 0) {
                emit();
            }
        }

        private void emit() {
            String text = line.toString();
            line.reset();
            if (text.endsWith("\r")) {
                text = text.substring(0, text.length() - 1);
            }
            LOGGING.set(Boolean.TRUE);
            try {
                getLogger().logp(level, streamName, "println", text);
            } finally {
                LOGGING.set(Boolean.FALSE);
                original.flush();
            }
        }
    }
}
