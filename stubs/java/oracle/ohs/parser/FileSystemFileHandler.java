/*
 * Replacement, written for this project, of the config parser's file handler: it does the real
 * work of reading configuration files from the local file system for ConfigTree.
 */
package oracle.ohs.parser;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileSystemFileHandler {

    public FileSystemFileHandler() {
    }

    /**
     * Returns the whole file as text, line endings kept. The platform charset is used, the same
     * one a PrintWriter over a FileOutputStream writes with, so a file written back keeps its bytes.
     */
    String readFile(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), Charset.defaultCharset());
    }
}
