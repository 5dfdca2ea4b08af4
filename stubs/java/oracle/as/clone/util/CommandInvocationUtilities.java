/*
 * Replacement, written for this project, of the cloning library's CommandInvocationUtilities:
 * working code that really runs the command, no canned answers.
 */
package oracle.as.clone.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CommandInvocationUtilities {

    private static volatile String errorContent = "";
    private static volatile String outputContent = "";

    /**
     * Runs the command with exactly the given environment ("NAME=value" entries; null inherits
     * this process's) in the current working directory, reads its standard output and error at
     * the same time, waits for it and returns its exit code. A stream whose flag is set is kept
     * for getOutputContent/getErrorContent; lines of a stream not kept go to the logger at FINE,
     * when one is given.
     */
    public static int executeCommandArray(String[] cmd, String[] env, Logger logger,
                                          boolean errorToString, boolean outputToString)
            throws IOException, InterruptedException {
        errorContent = "";
        outputContent = "";
        Process process = Runtime.getRuntime().exec(cmd, env);
        process.getOutputStream().close();
        StreamReader err = new StreamReader(process.getErrorStream(), errorToString, logger);
        StreamReader out = new StreamReader(process.getInputStream(), outputToString, logger);
        err.start();
        out.start();
        int exitCode = process.waitFor();
        err.join();
        out.join();
        errorContent = err.text.toString();
        outputContent = out.text.toString();
        return exitCode;
    }

    /** Standard error of the last run, when it was kept; "" otherwise. */
    public static String getErrorContent() {
        return errorContent;
    }

    /** Standard output of the last run, when it was kept; "" otherwise. */
    public static String getOutputContent() {
        return outputContent;
    }

    /** Drains one stream of the process, keeping or logging its lines. */
    private static class StreamReader extends Thread {
        private final InputStream in;
        private final boolean keep;
        private final Logger logger;
        final StringBuilder text = new StringBuilder();

        StreamReader(InputStream in, boolean keep, Logger logger) {
            this.in = in;
            this.keep = keep;
            this.logger = logger;
        }

        @Override
        public void run() {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (keep) {
                        text.append(line).append('\n');
                    } else if (logger != null) {
                        logger.log(Level.FINE, line);
                    }
                }
            } catch (IOException e) {
                if (logger != null) {
                    logger.log(Level.FINE, "Reading command stream failed", e);
                }
            }
        }
    }
}
