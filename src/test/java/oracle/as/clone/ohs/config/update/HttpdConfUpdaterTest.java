/*
 * Checks that HttpdConfUpdater writes plan values into the file named by the group's CONFIG_FILE_
 * key. Each directive and section is matched to its plan property by position, nested VirtualHost
 * and Location sections included. Everything else stays as it was: comments, blank lines,
 * indentation, trailing spaces and the CRLF on the first line.
 */
package oracle.as.clone.ohs.config.update;

import static oracle.as.clone.ohs.Plans.group;
import static oracle.as.clone.ohs.Plans.plan;
import static oracle.as.clone.ohs.Plans.prop;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSDirectiveContainerPropFileParser;
import oracle.as.t2p.utils.T2PPluginLogger;

class HttpdConfUpdaterTest
{
  @TempDir
  Path tmp;

  @Test
  void planValuesGoToTheirDirectivesAndSectionsByPositionAndNothingElseChanges() throws Exception
  {
    OHSComponentLoggerUtil.setT2pPluginLogger(new T2PPluginLogger());
    // The prop file names ServerName and Location; it is read before the lists are built.
    OHSDirectiveContainerPropFileParser.parseDirectiveAndContainerPropFile(new File("."));
    // The expected text is built from this one, so any change besides the listed values fails the
    // test.
    String before = "# Main  configuration \r\nListen 7777\nServerName old:7777\n\n<VirtualHost *:7777>\n"
                    + "\tServerName   srchost\n    DocumentRoot \"/d\"  \n</VirtualHost>\n<IfModule plsql_module>\n"
                    + "  <Location /pls/portal>\n    SetHandler pls_handler\n    PlsqlDatabasePassword oldpassword\n"
                    + "  </Location>\n</IfModule>\n";
    Path conf = Files.write(tmp.resolve("httpd.conf"), before.getBytes());
    // missing.conf has no CONFIG_FILE_ entry in the map, and the call still completes. The
    // IfModule value "ignored" is not written, so "<IfModule plsql_module>" stays as it is.
    new HttpdConfUpdater().updateAllConfigFiles(plan(
      group("missing.conf", prop("Listen", "1")),
      group("httpd.conf", prop("Listen", "8888"), prop("ServerName", "new:8888"),
            prop("VirtualHost", "*:8888", prop("ServerName", "tgthost")),
            prop("IfModule", "ignored", prop("Location", "/pls/new", prop("PlsqlDatabasePassword", "/pw/file"))))),
      Map.of("CONFIG_FILE_httpd.conf", conf.toString()));
    // Worked case: "\tServerName   srchost" becomes "\tServerName tgthost", so the leading tab is
    // kept and the gap after the name collapses to one space. The first ServerName in the plan
    // goes to the top-level directive and the nested one goes to the VirtualHost.
    String after = before.replace("Listen 7777", "Listen 8888").replace("old:7777", "new:8888").replace("*:7777", "*:8888")
      .replace("\tServerName   srchost", "\tServerName tgthost").replace("/pls/portal>", "/pls/new>").replace("oldpassword", "/pw/file");
    assertEquals(after, new String(Files.readAllBytes(conf)));
  }
}
