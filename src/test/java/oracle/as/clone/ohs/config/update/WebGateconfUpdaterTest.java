/*
 * Checks updateWebgateInstallPath. When webgate.conf has one WebGateInstalldir in the same place
 * as the plan's, the method returns true and the old install dir inside LoadModule's path becomes
 * the plan's dir. When the file's directives and the plan's do not line up, it returns false and
 * the file is left byte for byte.
 */
package oracle.as.clone.ohs.config.update;

import static oracle.as.clone.ohs.Plans.group;
import static oracle.as.clone.ohs.Plans.plan;
import static oracle.as.clone.ohs.Plans.prop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.Fixture;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.utils.T2PPluginLogger;

class WebGateconfUpdaterTest
{
  @TempDir
  Path tmp;

  @Test
  void installPathPrefixIsRewrittenUnlessDirectivesAndPlanDisagree() throws Exception
  {
    OHSComponentLoggerUtil.setT2pPluginLogger(new T2PPluginLogger());
    // The plan value keeps its double quotes, the same form as in the file.
    MovePlan plan = plan(group("webgate.conf", prop("IfModule", "webgate_module", prop("WebGateInstalldir", "\"/u02/wg\""))));
    Path conf = Fixture.write(tmp.resolve("webgate.conf"), "<IfModule webgate_module>", "  WebGateInstalldir \"/u01/wg\"",
                              "  LoadModule obWebgateModule \"/u01/wg/webgate/ohs/lib/webgate.so\"",
                              "  WebGateInstancedir \"/u01/wg2/inst\"", "</IfModule>");
    // Worked: "/u01/wg/webgate/ohs/lib/webgate.so" becomes "/u02/wg/webgate/ohs/lib/webgate.so".
    assertTrue(new WebGateconfUpdater().updateWebgateInstallPath(plan, Map.of("CONFIG_FILE_webgate.conf", conf.toString())));
    String text = Fixture.read(conf);
    assertTrue(text.contains("  LoadModule obWebgateModule \"/u02/wg/webgate/ohs/lib/webgate.so\"\n"), text);
    // This line is left alone even though its text starts with the old dir "/u01/wg".
    assertTrue(text.contains("  WebGateInstancedir \"/u01/wg2/inst\"\n"), text);

    // This file has two WebGateInstalldir lines, one at top level and one in IfModule m. The plan
    // has only one, under IfModule webgate_module.
    Path two = Fixture.write(tmp.resolve("two.conf"), "WebGateInstalldir \"/u01/wg\"", "<IfModule m>",
                             "  WebGateInstalldir \"/u01/wg\"", "  LoadModule w \"/u01/wg/lib/w.so\"", "</IfModule>");
    String before = Fixture.read(two);
    // The same plan is used, but the CONFIG_FILE_webgate.conf key now points at two.conf.
    assertFalse(new WebGateconfUpdater().updateWebgateInstallPath(plan, Map.of("CONFIG_FILE_webgate.conf", two.toString())));
    assertEquals(before, Fixture.read(two));
  }
}
