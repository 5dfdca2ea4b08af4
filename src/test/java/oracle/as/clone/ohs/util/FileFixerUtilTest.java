/*
 * Checks updateFile, which rewrites the source home and instance paths to the target ones, and the
 * component name where it follows an instance path. A file with no match is not written at all.
 */
package oracle.as.clone.ohs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.Fixture;
import oracle.as.t2p.utils.T2PPluginLogger;

class FileFixerUtilTest
{
  @TempDir
  Path tmp;

  @Test
  void sourcePathsAndComponentFolderAfterAnInstancePathAreRewritten() throws Exception
  {
    OHSComponentLoggerUtil.setT2pPluginLogger(new T2PPluginLogger());
    // Worked: "/u01/inst1/config/OHS/ohs1" becomes "/u02/inst2/config/OHS/ohs2". In
    // "/u01/inst10/..." the old instance is followed by "0", so that line stays. "/OHS/ohs1" in
    // the comment has no instance path before it, so it stays too.
    Path conf = Fixture.write(tmp.resolve("httpd.conf"),
                              "ServerRoot \"/u01/inst1/config/OHS/ohs1\"",
                              "LoadModule m \"/u01/home/ohs/modules/m.so\"",
                              "SetEnv P /u01/home/lib:/u01/inst1/config/OHS/ohs1/lib",
                              "Alias /icons/ \"/u01/inst10/config/OHS/ohs1/icons/\"",
                              "# see /OHS/ohs1");
    fix(conf);
    assertEquals(String.join("\n", "ServerRoot \"/u02/inst2/config/OHS/ohs2\"",
                             "LoadModule m \"/u02/home/ohs/modules/m.so\"",
                             "SetEnv P /u02/home/lib:/u02/inst2/config/OHS/ohs2/lib",
                             "Alias /icons/ \"/u01/inst10/config/OHS/ohs1/icons/\"",
                             "# see /OHS/ohs1\n"), Fixture.read(conf));

    // Untouched means not even rewritten with other line endings.
    byte[] none = "Alias /icons/ \"/u01/inst10/icons/\"\r\nServerName /OHS/ohs1\r\n".getBytes();
    Path other = Files.write(tmp.resolve("other.conf"), none);
    fix(other);
    assertEquals(new String(none), Fixture.read(other));
  }

  /**
   * The argument pairs are old and new home, old and new instance, then old and new component
   * name.
   */
  private static void fix(Path file) throws Exception
  {
    new FileFixerUtil().updateFile(file.toFile(), "/u01/home", "/u02/home", "/u01/inst1", "/u02/inst2", "ohs1", "ohs2");
  }
}
