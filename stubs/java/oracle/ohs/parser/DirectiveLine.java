/*
 * Replacement, written for this project, of the config parser's directive line: one directive as
 * read from a configuration file (name, value, file and line), whose value can be changed and is
 * then written back by Container.write.
 */
package oracle.ohs.parser;

import java.util.List;

public class DirectiveLine {

    private final String name;
    private final String originalValue;
    private String value;
    private final String indent;
    private final String filename;
    private final int firstLine;
    private final int lastLine;

    /** firstLine and lastLine are 0-based indexes of the physical lines the directive spans. */
    DirectiveLine(String name, String value, String indent, String filename, int firstLine, int lastLine) {
        this.name = name;
        this.originalValue = value;
        this.value = value;
        this.indent = indent;
        this.filename = filename;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
    }

    /** The directive name as written in the file. */
    public String getDirectiveName() {
        return name;
    }

    public String getName() {
        return name;
    }

    /** The text after the name, trimmed, quotes kept. */
    public String getDirectiveValue() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** 1-based line number of the directive in its file. */
    public int getLinenum() {
        return firstLine + 1;
    }

    /** Path of the file the directive was read from, as given to ConfigTree. */
    public String getFilename() {
        return filename;
    }

    /** Puts the rewritten line into the copy of the file's lines when the value was changed. */
    void applyChange(List<String> lines) {
        if (!originalValue.equals(value)) {
            Container.replaceLines(lines, firstLine, lastLine, indent + name + " " + value);
        }
    }
}
