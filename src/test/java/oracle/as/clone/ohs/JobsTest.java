/*
 * Drives the OHS clone plug-in end to end on a Fixture built in a JUnit temporary folder. Most
 * tests run copy; some then fill in the plan's password files and paste. Each test checks the
 * written files, archive entries, plan contents or captured log. Tests that alter the plan or the
 * archive do so between copy and paste. The remaining tests check message lookup and the printouts
 * of two config beans.
 */
package oracle.as.clone.ohs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.config.bean.ContainerBean;
import oracle.as.clone.ohs.config.bean.DirectiveBean;
import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.ohs.util.OHSComponentResourceUtil;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

/** One test a job of shared/JOBS.md, each through the runner's copy and paste where it starts there. */
class JobsTest
{
  /**
   * JUnit gives each test a new folder here, so every Fixture starts from an empty tree.
   */
  @TempDir
  Path tmp;

  /**
   * Checks the three outputs of a copy. First, the plan's config groups in order and httpd.conf's
   * properties, each with its scope. Second, the component properties inside the archive. Third,
   * the archive's file entries. The expected order puts httpd.conf after the files it includes and
   * ends with OAMServerInformation, read from oamserver.properties.
   */
  @Test
  void copyBuildsPlanPropertiesAndArchive() throws Exception
  {
    Fixture f = new Fixture(tmp);
    f.copy();

    MovePlan plan = new MovePlanHelper().getMovePlan(f.plan.toString());
    List<String> types = new ArrayList<String>();
    for (ConfigGroup cg : plan.getMovableComponent().getMoveDescriptor().getConfigGroup())
      types.add(cg.getType());
    assertEquals(List.of("ssl.conf", "admin.conf", "dads.conf", "webgate.conf", "dav.conf", "httpd.conf", "OAMServerInformation"), types);
    ConfigGroup httpd = new MovePlanHelper().getConfigGroupByTypeFromMovePlan(plan, "httpd.conf");
    List<String> props = new ArrayList<String>();
    for (ConfigProperty cp : httpd.getConfigProperty())
      props.add(cp.getName() + "=" + cp.getValue() + ":" + cp.getItemMetadata().getScope());
    assertEquals(List.of("Listen=7777:READ_WRITE", "ServerName=srchost:7777:READ_WRITE", "DocumentRoot=\"" + f.docroot + "\":READ_WRITE",
                         "VirtualHost=*:7777:READ_WRITE"), props);
    ConfigGroup oam = new MovePlanHelper().getConfigGroupByTypeFromMovePlan(plan, "OAMServerInformation");
    assertEquals("5575", new MovePlanHelper().getConfigPropertiesByNameFromConfigGroup(oam, "OAMServerPort").get(0).getValue());

    Map<String, String> cp = readComponentProperties(f.archive);
    assertEquals(f.comp.resolve("httpd.conf").toString(), cp.get("CONFIG_FILE_httpd.conf"));
    // A config-file repository key maps to the folder holding the file, while the matching
    // CONFIG_FILE_ key maps to the file itself.
    assertEquals(f.comp.toString(), cp.get("REPOSITORY_CONFIG_FILE_httpd.conf_1"));
    assertEquals(f.docroot.toString(), cp.get("REPOSITORY_DocumentRoot_httpd.conf@_1"));
    assertEquals(f.wallet.toString(), cp.get("REPOSITORY_SSLWallet_ssl.conf@_1"));
    assertEquals("640", cp.get("PERMISSION_CONFIG_FILE_ssl.conf"));
    assertEquals("VirtualHost", cp.get("CONTAINER_1"));
    assertEquals("Location", cp.get("CONTAINER_2"));
    assertEquals("ServerName", cp.get("DIRECTIVE_PC_5"));
    assertEquals("SSLWallet", cp.get("DIRECTIVE_ARCHIVE_1"));
    assertEquals("DAVParam", cp.get("DIRECTIVE_CC_9"));

    List<String> entries = entries(f.archive);
    // An entry name is the key folder followed directly by the absolute source path, whose leading
    // separator divides them. This is the layout OHSPasteConfig.getSourcePath takes apart.
    assertTrue(entries.contains("ohs1/REPOSITORY/REPOSITORY_CONFIG_FILE_dads.conf_1" + f.comp.resolve("mod_plsql/dads.conf")));
    assertTrue(entries.contains("ohs1/REPOSITORY/REPOSITORY_DocumentRoot_httpd.conf@_1" + f.docroot.resolve("index.html")));
    assertTrue(entries.contains("ohs1/REPOSITORY/REPOSITORY_WebGateInstancedir_webgate.conf@_1" + f.comp.resolve("webgate/config/oamserver.properties")));
    // admin.conf's SSLWallet is neither archived nor in the plan.
    assertFalse(entries.toString().contains("keystores"));
  }

  @Test
  void planWrittenByCopyLoadsAndABrokenPlanGivesNull() throws Exception
  {
    Fixture f = new Fixture(tmp);
    f.copy();
    assertNotNull(new MovePlanHelper().getMovePlan(f.plan.toString()));

    // Replacing the first dataType value with TEXT makes getMovePlan return null instead of
    // throwing.
    Files.write(f.plan, Fixture.read(f.plan).replaceFirst("<dataType>STRING</dataType>", "<dataType>TEXT</dataType>").getBytes());
    assertNull(new MovePlanHelper().getMovePlan(f.plan.toString()));
  }

  @Test
  void prePasteMovesTakenListenPortAndItsVirtualHost() throws Exception
  {
    Fixture f = new Fixture(tmp);
    f.copy();
    f.setPasswords();
    MovePlanHelper helper = new MovePlanHelper();
    MovePlan plan = helper.getMovePlan(f.plan.toString());
    // Holding port 7777 open while the plan is checked makes the helper pick another listen port.
    // The VirtualHost value must then follow that port, and the target info map must carry listen,
    // SSL and proxy ports.
    try (ServerSocket taken = new ServerSocket(7777))
    {
      helper.parseAndUpdateMovePlan(plan, tmp.resolve("tgt").toString(), false);
    }
    ConfigGroup httpd = helper.getConfigGroupByTypeFromMovePlan(plan, "httpd.conf");
    String listen = helper.getConfigPropertiesByNameFromConfigGroup(httpd, "Listen").get(0).getValue();
    assertNotEquals("7777", listen);
    assertEquals("*:" + listen, helper.getConfigPropertiesByNameFromConfigGroup(httpd, "VirtualHost").get(0).getValue());
    assertEquals(listen, helper.getTargetInfoMap().get("-listenPort"));
    assertNotNull(helper.getTargetInfoMap().get("-sslPort"));
    assertNotNull(helper.getTargetInfoMap().get("-proxyPort"));
  }

  @Test
  void pasteCreatesTheComponentWithThePlanPorts() throws Exception
  {
    Fixture f = new Fixture(tmp);
    f.copy();
    f.setPasswords();
    Path comp = f.paste();
    // The creation message is matched in the captured log to read the component path and the three
    // chosen ports, so the test need not know them in advance.
    Matcher m = Pattern.compile("Created component ohs2 in (\\S+) \\(listen port (\\d+), SSL port (\\d+), proxy port (\\d+)\\)").matcher(String.join("\n", f.log));
    assertTrue(m.find());
    assertEquals(comp.toString(), m.group(1));
    assertTrue(Fixture.read(comp.resolve("httpd.conf")).contains("\nListen " + m.group(2) + "\n"));
    // In the fixture, ssl.conf and admin.conf each begin with their Listen line, so startsWith
    // checks that line's port.
    assertTrue(Fixture.read(comp.resolve("ssl.conf")).startsWith("Listen " + m.group(3) + "\n"));
    assertTrue(Fixture.read(comp.resolve("admin.conf")).startsWith("Listen " + m.group(4) + "\n"));
  }

  /**
   * A single paste with two plan values changed checks all the post-paste steps. These are: the
   * ServerRoot and Webgate instance folder rewritten to the target component; the plan values
   * applied; the DocumentRoot folder restored; both passwords replaced; ssl.conf keeping
   * rw-r-----; no ohs1 left in any path under the target; and the restart's log id.
   */
  @Test
  void postPasteRestoresRewritesAppliesAndRestarts() throws Exception
  {
    Fixture f = new Fixture(tmp);
    f.copy();
    f.setPasswords();
    f.setPlanValue("ServerName", "tgthost:7777");
    f.setPlanValue("OAMServerPort", "5576");
    // As on another machine, the directive folders outside the homes are not there yet.
    Files.delete(f.docroot.resolve("index.html"));
    // With docroot gone, restoreDirectiveFiles extracts it from the archive. Had it existed
    // outside the homes, the folder would have been kept as it was.
    Files.delete(f.docroot);
    Path comp = f.paste();
    Path target = tmp.resolve("tgt_inst");

    String httpd = Fixture.read(comp.resolve("httpd.conf"));
    assertTrue(httpd.contains("ServerRoot \"" + comp + "\"\n"));
    assertTrue(httpd.contains("\nServerName tgthost:7777\n"));
    assertTrue(httpd.contains("DocumentRoot \"" + f.docroot + "\"\n"));
    assertEquals("<html/>\n", Fixture.read(f.docroot.resolve("index.html")));
    assertTrue(Fixture.read(comp.resolve("moduleconf/webgate.conf")).contains("WebGateInstancedir \"" + comp + "\""));
    assertTrue(Fixture.read(comp.resolve("webgate/config/oamserver.properties")).contains("OAMServerPort=5576"));
    String dads = Fixture.read(comp.resolve("mod_plsql/dads.conf"));
    assertTrue(dads.contains("PlsqlDatabasePassword OBF:"));
    assertFalse(dads.contains("plsqlpassword"));
    String dav = Fixture.read(comp.resolve("moduleconf/dav.conf"));
    assertTrue(dav.contains("DAVParam ORACRYPTPASSWORD "));
    assertFalse(dav.contains("davpassword") || dav.contains("oldsecret"));
    assertEquals("rw-r-----", java.nio.file.attribute.PosixFilePermissions.toString(Files.getPosixFilePermissions(comp.resolve("ssl.conf"))));
    try (java.util.stream.Stream<Path> files = Files.walk(target))
    {
      // Walking the whole target tree checks that every path under the instance home was renamed
      // from ohs1 to ohs2. File contents are checked separately above.
      assertFalse(files.anyMatch(p -> p.toString().contains("ohs1")));
    }
    assertTrue(f.logged("CLONE-26109"));
  }

  @Test
  void restartThatCannotStartEndsInClone26009() throws Exception
  {
    Fixture f = new Fixture(tmp);
    f.copy();
    f.setPasswords();
    Path full = tmp.resolve("full.jar");
    Files.move(f.archive, full);
    // Rebuilds the archive without the httpd.conf key's entries, so the paste restores no
    // httpd.conf. The test then expects the start failure's message as the cause and CLONE-26009
    // in the log.
    try (ZipFile in = new ZipFile(full.toFile()); OutputStream os = Files.newOutputStream(f.archive); ZipOutputStream out = new ZipOutputStream(os))
    {
      for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements();)
      {
        ZipEntry entry = e.nextElement();
        // The trailing slash limits the match to that key's own folder.
        if (entry.getName().contains("REPOSITORY_CONFIG_FILE_httpd.conf_1/"))
          continue;
        // Only names and contents are carried over into fresh entries, so the output stream sets
        // sizes and compression anew.
        out.putNextEntry(new ZipEntry(entry.getName()));
        try (InputStream is = in.getInputStream(entry))
        {
          is.transferTo(out);
        }
      }
    }
    Exception e = assertThrows(Exception.class, () -> f.paste());
    assertEquals("Unable to start OHS Component.", e.getCause().getMessage());
    assertTrue(f.logged("CLONE-26009"));
  }

  /**
   * German and English lookups of the same id must differ after the " - " marker. An id with no
   * bundle entry must give a notice text rather than throw.
   */
  @Test
  void messagesResolveInTheLocaleBundleAndUnknownIdsGiveTheNotice()
  {
    String de = OHSComponentResourceUtil.getMessage(Locale.GERMAN, "CLONE-26120-INFO", new Object[] { "config" });
    String en = OHSComponentResourceUtil.getMessage(Locale.ENGLISH, "CLONE-26120-INFO", new Object[] { "config" });
    assertTrue(de.contains(" - CLONE-26120  ") && de.contains("config"));
    assertNotEquals(en.substring(en.indexOf(" - ")), de.substring(de.indexOf(" - ")));
    assertTrue(OHSComponentResourceUtil.getMessage("CLONE-99999-INFO").contains("CLONE-99999-INFO   messageid  is not available"));
  }

  /**
   * Runs the main methods of ContainerBean and DirectiveBean with stdout captured and compares the
   * exact text, including spacing and line ends.
   */
  @Test
  void beanPrintouts() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    withStdout(out, () -> {
      ContainerBean.main(new String[0]);
      DirectiveBean.main(new String[0]);
      return null;
    });
    assertEquals("containerName = null  ,  containerValue = null\n  [ All directives == [directiveName = null  ,  directiveValue = null, "
                 + "directiveName = null  ,  directiveValue = null]   == ] \ndirectiveName = null  ,  directiveValue = null\n", out.toString());
  }

  /**
   * A step that may throw checked exceptions, run by withStdout.
   */
  interface Step<T>
  {
    T run() throws Exception;
  }

  /**
   * Points System.out at a stream into out for the length of the step. The finally block puts the
   * original back even when the step throws, so later tests print normally.
   */
  private static <T> T withStdout(ByteArrayOutputStream out, Step<T> step) throws Exception
  {
    PrintStream saved = System.out;
    System.setOut(new PrintStream(out, true));
    try
    {
      return step.run();
    }
    finally
    {
      System.setOut(saved);
    }
  }

  /**
   * Loads componentProperties.properties from the archive's ohs1 folder into a plain map so tests
   * can look up keys directly.
   */
  private static Map<String, String> readComponentProperties(Path archive) throws Exception
  {
    try (JarFile jar = new JarFile(archive.toFile()))
    {
      Properties p = new Properties();
      p.load(jar.getInputStream(jar.getEntry("ohs1/componentProperties.properties")));
      Map<String, String> map = new java.util.HashMap<String, String>();
      for (String k : p.stringPropertyNames())
        map.put(k, p.getProperty(k));
      return map;
    }
  }

  /**
   * Lists every entry name in the archive, directories included, in the jar's order.
   */
  private static List<String> entries(Path archive) throws Exception
  {
    List<String> names = new ArrayList<String>();
    try (JarFile jar = new JarFile(archive.toFile()))
    {
      jar.stream().forEach(e -> names.add(e.getName()));
    }
    return names;
  }
}
