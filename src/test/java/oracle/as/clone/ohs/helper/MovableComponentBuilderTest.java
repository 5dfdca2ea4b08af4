/*
 * Sets up a source instance with Fixture and adds admin.conf and moduleconf/alias.conf to it. It
 * runs f.copy(), then reads the plan at f.plan with MovePlanHelper. For each config group it
 * compares a flattened form of the properties: which directives were kept, their values, READ_ONLY
 * or READ_WRITE scope, and the password flag.
 */
package oracle.as.clone.ohs.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.Fixture;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

class MovableComponentBuilderTest
{
  @TempDir
  Path tmp;

  @Test
  void planScopesPasswordsAndLeftOutPaths() throws Exception
  {
    Fixture f = new Fixture(tmp);
    Path out = Fixture.write(tmp.resolve("out/a.html"), "a").getParent();
    // The SSLWallet inside the VirtualHost does not appear in the admin.conf group checked at the
    // end.
    Fixture.write(f.comp.resolve("admin.conf"), "Listen 9999", "<VirtualHost *:9999>", "  SSLWallet \"" + f.wallet + "\"", "</VirtualHost>");
    // Three Alias targets lie under the component, under the home, or are written with
    // ${ORACLE_INSTANCE}. The fourth, /o/, points to a directory outside both.
    Fixture.write(f.comp.resolve("moduleconf/alias.conf"),
                  "Alias /i/ \"" + f.comp.resolve("keystores") + "\"",
                  "Alias /h/ \"" + f.home.resolve("bin") + "\"",
                  "Alias /p/ \"${ORACLE_INSTANCE}/../out\"",
                  "Alias /o/ \"" + out + "\"");
    f.copy();
    MovePlan plan = new MovePlanHelper().getMovePlan(f.plan.toString());

    // The container IfModule is READ_ONLY while its child WebGateInstalldir is READ_WRITE.
    assertEquals(List.of("IfModule=webgate_module:READ_ONLY", " WebGateInstalldir=\"" + f.webgate + "\":READ_WRITE"), group(plan, "webgate.conf"));
    // Password directives come out with an empty value and the password flag set.
    assertEquals(List.of("Location=/pls/portal:READ_WRITE", " PlsqlDatabasePassword=:READ_WRITE:password"), group(plan, "dads.conf"));
    assertEquals(List.of("IfModule=dav_module:READ_ONLY", " Location=/dav_portal/portal:READ_WRITE", "  ORACONNECTSN=host:1521:orcl:READ_WRITE",
                         "  ORAUSER=portal:READ_WRITE", "  ORACRYPTPASSWORD=:READ_WRITE:password"), group(plan, "dav.conf"));
    assertEquals(List.of("Listen=9999:READ_WRITE", "VirtualHost=*:9999:READ_WRITE"), group(plan, "admin.conf"));
    // Only the /o/ alias is kept.
    assertEquals(List.of("Alias=/o/ \"" + out + "\":READ_WRITE"), group(plan, "alias.conf"));
  }

  /** The group's properties, one line each: name=value:scope[:password], children indented. */
  private static List<String> group(MovePlan plan, String type)
  {
    List<String> lines = new ArrayList<String>();
    flatten(new MovePlanHelper().getConfigGroupByTypeFromMovePlan(plan, type).getConfigProperty(), "", lines);
    return lines;
  }

  /**
   * Depth first: each property is followed by its children, one more leading space per level.
   */
  private static void flatten(List<ConfigProperty> props, String indent, List<String> lines)
  {
    for (ConfigProperty cp : props)
    {
      // The suffix is added only when the flag is TRUE, so a null flag and a false flag print the
      // same.
      lines.add(indent + cp.getName() + "=" + cp.getValue() + ":" + cp.getItemMetadata().getScope()
                + (Boolean.TRUE.equals(cp.getItemMetadata().isPassword()) ? ":password" : ""));
      flatten(cp.getConfigProperty(), indent + " ", lines);
    }
  }
}
