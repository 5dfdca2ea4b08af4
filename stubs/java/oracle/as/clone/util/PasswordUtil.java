/*
 * Replacement, written for this project, of the cloning library's PasswordUtil: working code
 * reading the real password file, no canned answers.
 */
package oracle.as.clone.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PasswordUtil {

    /**
     * The password stored in the file: its first line, trimmed. Null when the path is empty or
     * the file is missing, unreadable or holds no password. The key names the directive the file
     * belongs to; it does not change how the file is read.
     */
    public static String extractPasswordFromFile(String path, String key) {
        if (StringUtil.isEmpty(path)) {
            return null;
        }
        Path file = Paths.get(path.trim());
        if (!Files.isRegularFile(file)) {
            return null;
        }
        try (BufferedReader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            String line = reader.readLine();
            if (line == null || line.trim().length() == 0) {
                return null;
            }
            return line.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
