/*
 * Tests OHSCopyConfig. getPathFromDirectiveValue takes the quoted path that follows a keyword. The
 * archive steps write each archived file's source directory into the bean's property map under
 * REPOSITORY_ keys. Config file keys are numbered per file name. SSLWallet keys carry the file
 * name and the wallet keyword after '@'.
 */
package oracle.as.clone.ohs.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.clone.ohs.Fixture;
import oracle.as.t2p.model.bean.CopyArgumentBean;
import oracle.as.t2p.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

class OHSCopyConfigTest
{
  @TempDir
  Path tmp;

  @Test
  void pathFromQuotedValueAfterAKey()
  {
    assertEquals("/u01/w", new OHSCopyConfig().getPathFromDirectiveValue("sso \"/u01/w\""));
  }

  @Test
  void repositoryKeysAreNumberedPerNameAndCarryTheWalletKey() throws Exception
  {
    Fixture f = new Fixture(tmp);
    Path fileWallet = Fixture.write(tmp.resolve("wallet2/ewallet.p12"), "w").getParent();
    // There are two wallet forms: a keyword with a quoted directory, and "file:" with a bare
    // directory.
    Fixture.write(f.comp.resolve("ssl.conf"), "SSLWallet sso \"" + f.wallet + "\"", "SSLWallet file:" + fileWallet);
    Path otherHttpd = Fixture.write(tmp.resolve("other/httpd.conf"), "Listen 1");
    Map<String, String> props = new HashMap<String, String>();
    props.put("sourceInstanceHome", f.source.toString());
    props.put("sourceComponentName", "ohs1");
    props.put("CONFIG_FILE_httpd.conf", f.comp.resolve("httpd.conf").toString());
    // The test reads props after the steps, so the assertions see the keys the steps put into this
    // map.
    FMWT2PCopyBean bean = new FMWT2PCopyBean(new CopyArgumentBean(f.home.toString(), f.source.toString(), "inst1", "ohs1"), props, new MovePlan());

    // Try-with-resources closes the jar even when a step throws.
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(f.archive.toFile())))
    {
      OHSCopyConfig copyConfig = new OHSCopyConfig();
      // Numbering follows list order: the instance's httpd.conf gets _1, the other gets _2.
      copyConfig.includeAllConfigFiles(List.of(f.comp.resolve("httpd.conf").toFile(), otherHttpd.toFile()), bean, "ohs1", jar);
      copyConfig.includeCustomisableDirectiveFiles(bean, "ohs1", jar);
    }
    assertEquals(f.comp.toString(), props.get("REPOSITORY_CONFIG_FILE_httpd.conf_1"));
    assertEquals(otherHttpd.getParent().toString(), props.get("REPOSITORY_CONFIG_FILE_httpd.conf_2"));
    assertEquals(f.wallet.toString(), props.get("REPOSITORY_SSLWallet_ssl.conf@sso_1"));
    // The "file:" form has no keyword, so nothing follows the '@'.
    assertEquals(fileWallet.toString(), props.get("REPOSITORY_SSLWallet_ssl.conf@_1"));
  }
}
