/*
 * Tests MovePlanHelper on plans built with Plans. It covers validateMovePlan on READ_WRITE values,
 * the Listen checks in parseAndUpdateMovePlan, VirtualHost port matching, and the pruning that
 * keeps only paste directives, the listed containers and the path down to them. Tests that need
 * the prop file lists or the log start with a Fixture on the temp dir.
 */
package oracle.as.clone.ohs.helper;

import static oracle.as.clone.ohs.Plans.group;
import static oracle.as.clone.ohs.Plans.plan;
import static oracle.as.clone.ohs.Plans.prop;
import static oracle.as.t2p.model.jaxb.moveplan.DataScope.READ_ONLY;
import static oracle.as.t2p.model.jaxb.moveplan.DataScope.READ_WRITE;
import static oracle.as.t2p.model.jaxb.moveplan.DataType.INTEGER;
import static oracle.as.t2p.model.jaxb.moveplan.DataType.STRING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.Fixture;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

class MovePlanHelperTest
{
  @TempDir
  Path tmp;

  @Test
  void validateRejectsEmptyStringsBadPortsAndMissingPasswordFilesOfReadWriteValues() throws Exception
  {
    new Fixture(tmp);
    String pw = Fixture.write(tmp.resolve("pw"), "secret").toString();
    // good has a valid READ_WRITE port, a password file that exists, and a READ_ONLY "abc" port
    // that is not checked. Each call adds one other property, so each false result comes from that
    // property alone.
    ConfigProperty good = prop("VirtualHost", "*:7777", prop("WebLogicPort", "7001", INTEGER, READ_WRITE, null),
                               prop("PlsqlDatabasePassword", pw, STRING, READ_WRITE, true), prop("Port", "abc", INTEGER, READ_ONLY, null));
    // An empty value passes when the property is READ_ONLY.
    assertTrue(valid(good, prop("IfModule", "", STRING, READ_ONLY, null)));
    assertFalse(valid(good, prop("ServerName", "", STRING, READ_WRITE, null)));
    // The empty READ_WRITE value sits under a container, so the check reaches nested children.
    assertFalse(valid(good, prop("IfModule", "m", STRING, READ_ONLY, null, prop("ServerName", "", STRING, READ_WRITE, null))));
    assertFalse(valid(good, prop("WebLogicPort", "abc", INTEGER, READ_WRITE, null)));
    // 70000 is above the port range. Here the bad property comes first and nested under a
    // VirtualHost.
    assertFalse(valid(prop("VirtualHost", "*:1", prop("WebLogicPort", "70000", INTEGER, READ_WRITE, null)), good));
    // A password property whose file does not exist fails.
    assertFalse(valid(good, prop("PlsqlDatabasePassword", tmp.resolve("none").toString(), STRING, READ_WRITE, true)));
  }

  /**
   * Wraps the properties in a single httpd.conf group.
   */
  private static boolean valid(ConfigProperty... props)
  {
    return new MovePlanHelper().validateMovePlan(plan(group("httpd.conf", props)));
  }

  @Test
  void faModeReportsEveryBadListenOfEveryGroupInOneError() throws Exception
  {
    Fixture f = new Fixture(tmp);
    // "abc" is not an integer, "0" is below the range, and "*:70000" is host:port with a port
    // above the range. The last one is in a second group.
    MovePlan plan = plan(group("httpd.conf", prop("Listen", "abc"), prop("Listen", "0")), group("ssl.conf", prop("Listen", "*:70000")));
    // With the third argument true, the helper collects every bad Listen from every group before
    // it throws.
    Exception e = assertThrows(Exception.class, () -> new MovePlanHelper().parseAndUpdateMovePlan(plan, tmp.toString(), true));
    assertEquals("Error in validating Listen host and port.", e.getMessage());
    // The three problems are all in the first CLONE-26003 log line; get() fails the test if no
    // such line was logged.
    String error = f.log.stream().filter(l -> l.contains("CLONE-26003")).findFirst().get();
    assertTrue(error.contains("port abc was not an integer"), error);
    assertTrue(error.contains("port value 0 was not within"), error);
    assertTrue(error.contains("port value 70000 was not within"), error);
  }

  /**
   * Worked: the Listens are 7801 and 7802. *:7801 matches the first Listen. *:1 matches none, so
   * it takes the first Listen still unmatched, 7802. *:2 finds none left and stays "*:2".
   */
  @Test
  void virtualHostMatchingNoListenTakesFirstListenPortLeftOver() throws Exception
  {
    new Fixture(tmp);
    ConfigProperty l1 = prop("Listen", "7801"), l2 = prop("Listen", "7802");
    ConfigProperty unmatched = prop("VirtualHost", "*:1"), matched = prop("VirtualHost", "*:7801"), none = prop("VirtualHost", "*:2");
    new MovePlanHelper().parseAndUpdateMovePlan(plan(group("x.conf", l1, l2, unmatched, matched, none)), tmp.toString(), false);
    // The expected value is read after the call, so the check holds whatever value the Listen ends
    // with.
    assertEquals("*:" + l1.getValue(), matched.getValue());
    assertEquals("*:" + l2.getValue(), unmatched.getValue());
    assertEquals("*:2", none.getValue());
  }

  @Test
  void parserPlanKeepsPasteDirectivesAndListedContainersWithThePathToThem()
  {
    MovePlanHelper helper = new MovePlanHelper();
    // httpd.conf keeps Listen and drops DocumentRoot. Directory and its IfModule stay as the path
    // down to PlsqlDatabasePassword, while Options is dropped. VirtualHost stays without its
    // DocumentRoot. a.conf keeps nothing, so the whole group goes.
    MovePlan kept = helper.getUpdatedMovePlanAfterRemovingCustomisableDirective(plan(
      group("httpd.conf", prop("Listen", "7777"), prop("DocumentRoot", "/d"),
            prop("IfModule", "m", prop("Directory", "/x", prop("Options", "None"), prop("PlsqlDatabasePassword", "pw"))),
            prop("VirtualHost", "*:7777", prop("DocumentRoot", "/d"))),
      group("a.conf", prop("DocumentRoot", "/d"))));
    List<ConfigGroup> groups = kept.getMovableComponent().getMoveDescriptor().getConfigGroup();
    assertEquals("OHS", kept.getMovableComponent().getComponentType());
    assertEquals(1, groups.size());
    assertEquals("httpd.conf", groups.get(0).getType());
    assertEquals("Listen=7777 IfModule=m[Directory=/x[PlsqlDatabasePassword=pw]] VirtualHost=*:7777", tree(groups.get(0).getConfigProperty()));
    // A plan with nothing kept gives null, not an empty plan.
    assertNull(helper.getUpdatedMovePlanAfterRemovingCustomisableDirective(plan(group("a.conf", prop("DocumentRoot", "/d")))));
  }

  /**
   * Writes siblings separated by spaces, with each child list in brackets after its parent.
   */
  private static String tree(List<ConfigProperty> props)
  {
    StringBuilder sb = new StringBuilder();
    for (ConfigProperty cp : props)
      sb.append(sb.length() > 0 ? " " : "").append(cp.getName()).append('=').append(cp.getValue())
        .append(cp.getConfigProperty().isEmpty() ? "" : "[" + tree(cp.getConfigProperty()) + "]");
    return sb.toString();
  }
}
