/*
 * Replacement, written for this project, of the config parser's record of one Include directive.
 * It holds the argument of the Include as written in the file, without its quotes.
 */
package oracle.ohs.parser;

public class IncludedFile {

    private final String includedFilename;

    IncludedFile(String includedFilename) {
        this.includedFilename = includedFilename;
    }

    /** The Include argument as written, quotes removed; placeholders and "*" are left as they are. */
    public String getIncludedFilename() {
        return includedFilename;
    }
}
