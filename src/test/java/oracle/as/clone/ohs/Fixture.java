package oracle.as.clone.ohs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.util.CloneLogger;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.moveplan.util.MovePlanGetterUtil;
import oracle.as.t2p.runner.T2PRunner;
import oracle.as.t2p.utils.T2PPluginLogger;

/**
 * Lays out, in a temporary folder, what a user lays out before a copy: an Oracle home with
 * ohs_t2p.prop, the dadTool stand-in and a perl link, a webgate install folder holding the webgate
 * jar, and a source instance whose httpd.conf includes ssl.conf, admin.conf and moduleconf files
 * (one of them including mod_plsql/dads.conf), with DocumentRoot and SSLWallet outside both homes.
 * copy and paste run the runner's commands on it.
 */
public final class Fixture
{
  public final Path root, home, source, comp, docroot, wallet, webgate, archive, plan;

  /** The log lines of the plug-in since the fixture was made. */
  public final List<String> log = new ArrayList<String>();

  public Fixture(Path root) throws IOException
  {
    this.root = root;
    home = root.resolve("home");
    source = root.resolve("src_inst");
    comp = source.resolve("config/OHS/ohs1");
    docroot = root.resolve("docroot");
    wallet = root.resolve("wallet");
    webgate = root.resolve("wg");
    archive = root.resolve("archive.jar");
    plan = root.resolve("moveplan.xml");
    captureLog();

    Files.createDirectories(home.resolve("clone/provision"));
    Files.copy(Paths.get("clone/provision/ohs_t2p.prop"), home.resolve("clone/provision/ohs_t2p.prop"));
    Files.createDirectories(home.resolve("bin"));
    Files.copy(Paths.get("stubs/dadTool.pl"), home.resolve("bin/dadTool.pl"));
    Files.createDirectories(home.resolve("perl/bin"));
    Files.createSymbolicLink(home.resolve("perl/bin/perl"), Paths.get("/usr/bin/perl"));
    Files.createDirectories(webgate.resolve("tools/t2p"));
    Files.copy(Paths.get("target/oam-webgate-t2p.jar"), webgate.resolve("tools/t2p/oam-webgate-t2p.jar"));

    write(docroot.resolve("index.html"), "<html/>");
    write(wallet.resolve("cwallet.sso"), "wallet");
    write(comp.resolve("keystores/default/cwallet.sso"), "admin wallet");
    write(comp.resolve("webgate/config/oamserver.properties"), "OAMServerHost=oam.source", "OAMServerPort=5575");
    write(comp.resolve("httpd.conf"),
          "# Main configuration",
          "ServerRoot \"" + comp + "\"",
          "Listen 7777",
          "ServerName srchost:7777",
          "DocumentRoot \"" + docroot + "\"",
          "<VirtualHost *:7777>",
          "    ServerName srchost",
          "    <Directory \"" + docroot + "\">",
          "        Options None",
          "    </Directory>",
          "</VirtualHost>",
          "Include \"ssl.conf\"",
          "Include \"admin.conf\"",
          "Include \"moduleconf/*.conf\"");
    write(comp.resolve("ssl.conf"),
          "Listen 4443",
          "<VirtualHost *:4443>",
          "  SSLEngine on",
          "  SSLWallet \"" + wallet + "\"",
          "</VirtualHost>");
    Files.setPosixFilePermissions(comp.resolve("ssl.conf"), PosixFilePermissions.fromString("rw-r-----"));
    write(comp.resolve("admin.conf"),
          "Listen 9999",
          "<VirtualHost *:9999>",
          "  SSLWallet \"${ORACLE_INSTANCE}/config/OHS/${COMPONENT_NAME}/keystores/default\"",
          "</VirtualHost>");
    write(comp.resolve("moduleconf/plsql.conf"),
          "<IfModule plsql_module>",
          "  Include \"${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/mod_plsql/dads.conf\"",
          "</IfModule>");
    write(comp.resolve("mod_plsql/dads.conf"),
          "<Location /pls/portal>",
          "  SetHandler pls_handler",
          "  PlsqlDatabasePassword oldpassword",
          "</Location>");
    write(comp.resolve("moduleconf/webgate.conf"),
          "<IfModule webgate_module>",
          "  WebGateInstalldir \"" + webgate + "\"",
          "  WebGateInstancedir \"" + comp + "\"",
          "</IfModule>");
    write(comp.resolve("moduleconf/dav.conf"),
          "<IfModule dav_module>",
          "<Location /dav_portal/portal>",
          "  DAVParam ORACONNECTSN host:1521:orcl",
          "  DAVParam ORAUSER portal",
          "  DAVParam ORACRYPTPASSWORD oldsecret",
          "</Location>",
          "</IfModule>");
  }

  public void copy() throws Exception
  {
    T2PRunner.copy(home.toString(), source.toString(), "inst1", "ohs1", archive.toString(), plan.toString());
  }

  /**
   * Gives the plan's two password properties readable password files, as a user must before a
   * paste.
   */
  public void setPasswords() throws Exception
  {
    write(root.resolve("plsql.pw"), "plsqlpassword");
    write(root.resolve("dav.pw"), "davpassword");
    setPlanValue("PlsqlDatabasePassword", root.resolve("plsql.pw").toString());
    setPlanValue("ORACRYPTPASSWORD", root.resolve("dav.pw").toString());
  }

  /** Sets every property of that name in the plan file, as a user edits it. */
  public void setPlanValue(String name, String value) throws Exception
  {
    MovePlan movePlan = new MovePlanHelper().getMovePlan(plan.toString());
    for (ConfigProperty cp : MovePlanGetterUtil.getAllConfigPropertiesByNameFromMovableComponentBasedOnScope(movePlan.getMovableComponent(), name, null))
      cp.setValue(value);
    Marshaller marshaller = JAXBContext.newInstance(MovePlan.class).createMarshaller();
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    marshaller.marshal(movePlan, plan.toFile());
  }

  /** Pastes into root/tgt_inst as component ohs2; returns the target component folder. */
  public Path paste() throws Exception
  {
    Path target = root.resolve("tgt_inst");
    T2PRunner.paste(archive.toString(), plan.toString(), home.toString(), target.toString(), "inst2", "ohs2", null);
    return target.resolve("config/OHS/ohs2");
  }

  public boolean logged(String id)
  {
    for (String line : log)
      if (line.contains(id))
        return true;
    return false;
  }

  /**
   * Registers the host's logger, as the cloner classes do, and records what it and the clone log
   * write.
   */
  private void captureLog()
  {
    OHSComponentLoggerUtil.setT2pPluginLogger(new T2PPluginLogger());
    Handler handler = new Handler()
    {
      public void publish(LogRecord record)
      {
        log.add(record.getMessage());
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    };
    T2PPluginLogger.getT2PFrameworkLogger().addHandler(handler);
    CloneLogger.getLogger().addHandler(handler);
  }

  public static Path write(Path file, String... lines) throws IOException
  {
    Files.createDirectories(file.getParent());
    return Files.write(file, String.join("\n", lines).concat("\n").getBytes());
  }

  public static String read(Path file) throws IOException
  {
    return new String(Files.readAllBytes(file));
  }
}
