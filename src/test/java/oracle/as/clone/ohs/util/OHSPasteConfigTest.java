/*
 * Tests three OHSPasteConfig paste steps against a Fixture home and its log: the PL/SQL password
 * step, the oradav password step, and restoring archived config files from a jar. Each step
 * returns a boolean and logs CLONE codes, and the tests check both. The password tests also check
 * that a failing step leaves the config file and the temp folder as they were.
 */
package oracle.as.clone.ohs.util;

import static oracle.as.clone.ohs.Plans.group;
import static oracle.as.clone.ohs.Plans.plan;
import static oracle.as.clone.ohs.Plans.prop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.common.CloningConstants;
import oracle.as.clone.ohs.Fixture;
import oracle.as.t2p.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.model.bean.PasteArgumentBean;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

class OHSPasteConfigTest
{
  @TempDir
  Path tmp;

  @Test
  void plsqlPasswordStepNeedsThePasswordFileAndPerl() throws Exception
  {
    Fixture f = new Fixture(tmp);
    OHSPasteConfig paste = new OHSPasteConfig();
    Path dads = Fixture.write(tmp.resolve("dads.conf"), "<Location /pls/portal>",
                              "  PlsqlDatabasePassword " + tmp.resolve("plsql.pw"), "</Location>");
    Map<String, String> files = Map.of("CONFIG_FILE_dads.conf", dads.toString());
    // The plan has no dads.conf group, so the step returns true and logs CLONE-26144.
    assertTrue(paste.obfuscatePlsqlpassword(bean(f.home, plan(group("httpd.conf", prop("Listen", "7777")))), files));
    assertTrue(f.logged("CLONE-26144"));

    // The parser step has put the password file path into dads.conf; this home has no perl.
    FMWT2PPasteBean withPassword = bean(tmp.resolve("noperl"), plan(group("dads.conf", prop("Location", "/pls/portal",
                                        prop("PlsqlDatabasePassword", "plsql.pw")))));
    String before = Fixture.read(dads);
    // Counts dads.conf_updatepassword_ copies in the temp folder before the call, to compare
    // after.
    int tempCopies = tempCopies();
    // The missing password file is caught before any perl check: CLONE-26158 is logged and
    // CLONE-26151 is not.
    assertFalse(paste.obfuscatePlsqlpassword(withPassword, files));
    assertEquals(before, Fixture.read(dads));
    assertEquals(tempCopies, tempCopies()); // the half-written copy is not left behind
    assertTrue(f.logged("CLONE-26158") && !f.logged("CLONE-26151"));

    Fixture.write(tmp.resolve("plsql.pw"), "secret"); // now only perl is missing
    assertFalse(paste.obfuscatePlsqlpassword(withPassword, files));
    // With the file present, the step gets further and fails with CLONE-26151 and CLONE-26154.
    assertTrue(f.logged("CLONE-26151") && f.logged("CLONE-26154"));
  }

  @Test
  void oradavStepFailsWithoutThePasswordFile() throws Exception
  {
    Fixture f = new Fixture(tmp);
    Path dav = Fixture.write(tmp.resolve("dav.conf"), "<Location /dav_portal/portal>", "  DAVParam ORACRYPTPASSWORD oldsecret", "</Location>");
    // The password file named in the plan does not exist.
    MovePlan plan = plan(group("dav.conf", prop("Location", "/dav_portal/portal", prop("ORACRYPTPASSWORD", tmp.resolve("none.pw").toString()))));
    assertFalse(new OHSPasteConfig().updateAndEncryptOradavConfFile(bean(f.home, plan), Map.of("CONFIG_FILE_dav.conf", dav.toString())));
    // The step fails with CLONE-26167 and CLONE-26166 logged; CLONE-26165 is never reached.
    assertTrue(f.logged("CLONE-26167") && f.logged("CLONE-26166") && !f.logged("CLONE-26165"));
  }

  @Test
  void restoreLeavesAConfigFileFromOutsideTheSourceInstanceThatExistsOnTheTarget() throws Exception
  {
    Fixture f = new Fixture(tmp);
    // Both config files sit under tmp, outside the source instance. Only kept exists on the target
    // before the restore.
    Path kept = Fixture.write(tmp.resolve("shared/kept.conf"), "target's own");
    Path added = tmp.resolve("shared2/added.conf");
    Path jar = tmp.resolve("a.jar");
    try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(jar)))
    {
      for (Path p : new Path[] { kept, added })
      {
        // Each entry name is the component, REPOSITORY, the key, then the file's absolute path
        // appended as is.
        out.putNextEntry(new ZipEntry("ohs1/REPOSITORY/REPOSITORY_CONFIG_FILE_" + p.getFileName() + "_1" + p));
        out.write("archived\n".getBytes());
      }
    }
    // Each REPOSITORY_ key maps to the directory the file is restored into.
    Map<String, String> props = Map.of("REPOSITORY_CONFIG_FILE_kept.conf_1", kept.getParent().toString(),
                                       "REPOSITORY_CONFIG_FILE_added.conf_1", added.getParent().toString(),
                                       "sourceInstanceHome", f.source.toString(), "sourceComponentName", "ohs1");
    OHSPasteConfig paste = new OHSPasteConfig();
    paste.restoreConfigFilesFromRepository(new FMWT2PPasteBean(new PasteArgumentBean(f.home.toString(), tmp.resolve("tgt").toString(),
                                           "inst2", "ohs2", null, jar.toString()), "OHS", props, null), "ohs1");
    // The existing file keeps its target content, and CLONE-26134 and CLONE-26135 are logged.
    assertEquals("target's own\n", Fixture.read(kept));
    assertTrue(f.logged("CLONE-26134") && f.logged("CLONE-26135"));
    assertEquals("archived\n", Fixture.read(added));
    // Only the file that was actually extracted is reported, under its CONFIG_FILE_ key.
    assertEquals(Map.of("CONFIG_FILE_added.conf", added.toString()), paste.getUnArchivedConfigFiles());
  }

  private static int tempCopies()
  {
    // Matches the prefix of the temp copies the PL/SQL password step makes.
    return new File(CloningConstants.TEMP_LOCATION).list((dir, name) -> name.startsWith("dads.conf_updatepassword_")).length;
  }

  private FMWT2PPasteBean bean(Path home, MovePlan plan)
  {
    // The bean uses target tmp/tgt, instance inst2, component ohs2, no archive and an empty
    // property map.
    return new FMWT2PPasteBean(new PasteArgumentBean(home.toString(), tmp.resolve("tgt").toString(), "inst2", "ohs2", null, null),
                               "OHS", Map.of(), plan);
  }
}
