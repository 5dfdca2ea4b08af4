/*
 * Replacement, written for this project, of the config parser's tree: it does the real parse of
 * one httpd.conf-style file into a global Container holding its directives and <Name value>
 * sections. Included files are not read here; callers parse them on their own.
 */
package oracle.ohs.parser;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class ConfigTree {

    private final String configFilePath;
    private final FileSystemFileHandler handler;
    private Container globalContainer;

    public ConfigTree(String configFilePath, FileSystemFileHandler handler) {
        this.configFilePath = configFilePath;
        this.handler = handler;
    }

    /**
     * Reads and parses the file. Blank lines and # comments are kept only for writing back; a
     * line ending in a backslash continues on the next one. Since included files are not read,
     * willIgnoreMissingIncludeFile has no effect.
     */
    public void parse(boolean willIgnoreMissingIncludeFile) throws ParserException {
        String text;
        try {
            text = handler.readFile(configFilePath);
        } catch (IOException e) {
            throw new ParserException("Unable to read configuration file " + configFilePath, e);
        }
        List<String> lines = splitLines(text);
        Container global = new Container(null, null, "", lines, -1, -1);
        Deque<Container> open = new ArrayDeque<Container>();
        open.push(global);

        int i = 0;
        while (i < lines.size()) {
            int first = i;
            String logical = content(lines.get(i));
            String trimmed = logical.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                i++;
                continue;
            }
            while (logical.endsWith("\\") && i + 1 < lines.size()) {
                i++;
                logical = logical.substring(0, logical.length() - 1) + content(lines.get(i));
            }
            int last = i++;
            trimmed = logical.trim();
            int n = 0;
            while (logical.charAt(n) <= ' ') {
                n++;
            }
            String indent = logical.substring(0, n);

            if (trimmed.startsWith("</")) {
                if (open.size() > 1) {
                    open.pop().setEndLine(last);
                }
            } else if (trimmed.startsWith("<")) {
                int close = trimmed.lastIndexOf('>');
                String[] nameValue = splitNameValue(trimmed.substring(1, close > 0 ? close : trimmed.length()).trim());
                Container section = new Container(nameValue[0], nameValue[1], indent, lines, first, last);
                open.peek().add(section);
                open.push(section);
            } else {
                String[] nameValue = splitNameValue(trimmed);
                open.peek().add(new DirectiveLine(nameValue[0], nameValue[1], indent, configFilePath, first, last));
            }
        }
        globalContainer = global;
    }

    /** The container of the whole file; null before parse. */
    public Container getGlobalContainer() {
        return globalContainer;
    }

    /** Splits text into lines, each keeping its own ending (\n, \r\n or \r). */
    private static List<String> splitLines(String text) {
        List<String> lines = new ArrayList<String>();
        int start = 0;
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            if (c == '\r' && k + 1 < text.length() && text.charAt(k + 1) == '\n') {
                k++;
            }
            if (c == '\n' || c == '\r') {
                lines.add(text.substring(start, k + 1));
                start = k + 1;
            }
        }
        if (start < text.length()) {
            lines.add(text.substring(start));
        }
        return lines;
    }

    static String lineEnding(String line) {
        if (line.endsWith("\r\n")) {
            return "\r\n";
        }
        if (line.endsWith("\n") || line.endsWith("\r")) {
            return line.substring(line.length() - 1);
        }
        return "";
    }

    private static String content(String line) {
        return line.substring(0, line.length() - lineEnding(line).length());
    }

    /** Splits "Name rest of text" into the name and the trimmed rest ("" when there is none). */
    private static String[] splitNameValue(String s) {
        int k = 0;
        while (k < s.length() && s.charAt(k) > ' ') {
            k++;
        }
        return new String[] { s.substring(0, k), s.substring(k).trim() };
    }
}
