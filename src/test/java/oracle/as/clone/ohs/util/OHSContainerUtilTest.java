/*
 * Runs two checks of OHSContainerUtil on files parsed with OHSConfigParserUtil.getContainer.
 * DAVParam directives become beans named by their first word, and only ORAUSER of the two is kept.
 * Include values are resolved into existing files, in Include order, by filling placeholders,
 * expanding a pattern and taking relative paths from the including file's directory.
 */
package oracle.as.clone.ohs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.Fixture;
import oracle.as.clone.ohs.config.bean.DirectiveBean;
import oracle.as.t2p.utils.T2PPluginLogger;
import oracle.ohs.parser.Container;

class OHSContainerUtilTest
{
  @TempDir
  Path tmp;

  @Test
  void davParamTakesTheModOradavNameOrIsDropped() throws Exception
  {
    OHSComponentLoggerUtil.setT2pPluginLogger(new T2PPluginLogger());
    // "DAVParam ORAUSER scott" gives the bean ORAUSER=scott; "DAVParam ORAPOOL 5" gives none.
    Path conf = Fixture.write(tmp.resolve("dav.conf"), "DAVParam ORAUSER scott", "DAVParam ORAPOOL 5");
    List<String> got = new ArrayList<String>();
    for (DirectiveBean b : OHSContainerUtil.getDirectiveBeanListByName(OHSConfigParserUtil.getContainer(conf.toFile()), List.of("DAVParam")))
      got.add(b.getDirectiveName() + "=" + b.getDirectiveValue());
    assertEquals(List.of("ORAUSER=scott"), got);
  }

  @Test
  void includesResolvePlaceholdersPatternsAndRelativePaths() throws Exception
  {
    OHSComponentLoggerUtil.setT2pPluginLogger(new T2PPluginLogger());
    Path inst = tmp.resolve("inst");
    Path comp = inst.resolve("config/OHS/ohs1");
    // The placeholders resolve from inst, the OHS folder in the path and "ohs1". The pattern
    // matches a.conf but not b.txt. rel/y.conf is taken from httpd.conf's folder. missing.conf has
    // no file and is left out.
    Path httpd = Fixture.write(comp.resolve("httpd.conf"),
                               "Include \"${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/x.conf\"",
                               "Include \"moduleconf/*.conf\"",
                               "Include \"rel/y.conf\"",
                               "Include \"missing.conf\"");
    Path x = Fixture.write(comp.resolve("x.conf"), "Listen 1");
    Path a = Fixture.write(comp.resolve("moduleconf/a.conf"), "Listen 2");
    Fixture.write(comp.resolve("moduleconf/b.txt"), "Listen 3");
    Path y = Fixture.write(comp.resolve("rel/y.conf"), "Listen 4");

    Container c = OHSConfigParserUtil.getContainer(httpd.toFile());
    List<File> files = OHSContainerUtil.getIncludeFilesWithNormalizedPath(c.getIncludedFiles(true, false, false), httpd.toFile(), inst.toString(), "ohs1");
    assertEquals(List.of(x.toFile(), a.toFile(), y.toFile()), files);
  }
}
