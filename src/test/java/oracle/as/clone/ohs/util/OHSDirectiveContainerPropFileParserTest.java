/*
 * Checks parseDirectiveAndContainerPropFile, which reads clone/provision/ohs_t2p.prop under a home
 * into static directive and container lists. A missing file, or one with no usable container line,
 * throws and logs CLONE-26001. A good file skips comments and blank lines, reads the kind without
 * regard to case, and keeps only the first entry for a name.
 */
package oracle.as.clone.ohs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.Fixture;

class OHSDirectiveContainerPropFileParserTest
{
  @TempDir
  Path tmp;

  /** The parser's lists are static and only grow: the failing homes come first. */
  @Test
  void propFileLinesAndClone26001() throws Exception
  {
    Fixture f = new Fixture(tmp);
    Path missing = tmp.resolve("nohome");
    assertThrows(Exception.class, () -> OHSDirectiveContainerPropFileParser.parseDirectiveAndContainerPropFile(missing.toFile()));
    assertTrue(f.logged("CLONE-26001"));

    // Clearing the log makes the next CLONE-26001 check depend on the second call alone.
    f.log.clear();
    Path noContainer = tmp.resolve("h1");
    // None of these gives a container. The first is a comment, the second has spaces around '=',
    // the third has two '=', the fourth has an empty kind, and the last is a directive.
    Fixture.write(noContainer.resolve("clone/provision/ohs_t2p.prop"),
                  "#Location=container", "Location = container", "Loc=ation=container", "Location=", "ServerName=DIRECTIVE");
    assertThrows(Exception.class, () -> OHSDirectiveContainerPropFileParser.parseDirectiveAndContainerPropFile(noContainer.toFile()));
    assertTrue(f.logged("CLONE-26001"));

    Path good = tmp.resolve("h2");
    // Worked: "Container" counts as a container. "Location=directive" and "location=container" add
    // nothing, since Location is already a container. "ServerName=container" makes ServerName a
    // directive, and "servername=directive" adds nothing more.
    Fixture.write(good.resolve("clone/provision/ohs_t2p.prop"),
                  "  # KeepAlive=directive", "", "Location=Container", "ServerName=container", "Location=directive",
                  "location=container", "KeepAlive=directive", "servername=directive");
    OHSDirectiveContainerPropFileParser.parseDirectiveAndContainerPropFile(good.toFile());
    assertEquals(List.of("ServerName", "KeepAlive"), OHSDirectiveContainerPropFileParser.getDirectiveList());
    assertEquals(List.of("Location"), OHSDirectiveContainerPropFileParser.getContainerList());
  }
}
