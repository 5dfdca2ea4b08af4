/*
 * Unpacks on the target what OHSCopyConfig packed on the source, and applies the move plan to it.
 * The component properties written by the copy name every archived folder under a numbered
 * REPOSITORY_ key, and the jar holds each file under actualSourceId/REPOSITORY/<key>/ followed by
 * the file's source path. A source path under the source instance home is restored under the
 * target instance home, with the component folder OHS/<source component> renamed to
 * OHS/<target component>; any other path is restored where it was. The restored config files are
 * recorded as CONFIG_FILE_<name>, which the later steps use to find them.
 */
package oracle.as.clone.ohs.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import oracle.as.clone.ohs.config.update.HttpdConfUpdater;
import oracle.as.clone.ohs.config.update.OradavConfUpdater;
import oracle.as.clone.ohs.config.update.OradavModPasswordUpdater;
import oracle.as.clone.ohs.config.update.PlSqlModPasswordUpdater;
import oracle.as.clone.ohs.config.update.WebGateconfUpdater;
import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.util.FileUtil;
import oracle.as.clone.util.PermissionUtil;
import oracle.as.t2p.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.model.bean.PasteArgumentBean;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

/**
 * The restored config-file map lives on the instance. restoreConfigFilesFromRepository fills it.
 * The later steps take a map as a parameter, normally the one getUnArchivedConfigFiles returns. So
 * restoring and the steps that read the map must share this object, or be handed its map.
 */
public class OHSPasteConfig
{
  private static final String CLASS_NAME = "OHSPasteConfig:";

  /**
   * This is the prefix of the keys for archived config folders. Every other REPOSITORY_ key is a
   * directive folder, so the two restore methods split the keys on this prefix.
   */
  private static final String REPOSITORY_CONFIG_FILE = "REPOSITORY_CONFIG_FILE_";

  /**
   * CONFIG_FILE_<name> to the path each config file was restored to.
   */
  private Map<String, String> unArchivedConfigFiles = new HashMap<String, String>();

  /**
   * Opens the archive once and handles each REPOSITORY_CONFIG_FILE_ key, extracting every file
   * stored under that key's folder to its mapped target path. This must run before any step that
   * reads the config-file map. When several files share one config-file key, the key ends up
   * mapped to the last one extracted, because each put replaces the one before.
   */
  public void restoreConfigFilesFromRepository(FMWT2PPasteBean fmwT2PPasteBean, String actualSrcId)
                                        throws IOException
  {
    Map<String, String> srcInfo = fmwT2PPasteBean.getComponentProperties();
    // try-with-resources closes the jar even when an extraction throws. An IOException ends the
    // restore and leaves the files already extracted in place.
    try (JarFile jarFile = new JarFile(fmwT2PPasteBean.getPasteArgumentBean().getArchiveLocation()))
    {
      for (String mapKey : srcInfo.keySet())
      {
        if (!mapKey.startsWith(REPOSITORY_CONFIG_FILE))
          continue;
        // REPOSITORY_CONFIG_FILE_httpd.conf_1 gives CONFIG_FILE_httpd.conf.
        String configFileKey = mapKey.substring("REPOSITORY_".length(), mapKey.lastIndexOf("_"));
        for (JarEntry entry : getEntries(jarFile, actualSrcId, mapKey))
        {
          String srcPath = getSourcePath(entry, actualSrcId, mapKey);
          File target = new File(getTargetPath(srcPath, fmwT2PPasteBean));
          // Only files from outside the source instance home get the existence check. Their target
          // path equals their source path, so a file already on the target is kept and not
          // overwritten. Files under the instance home are always written.
          if (!isUnderSourceInstance(srcPath, fmwT2PPasteBean))
          {
            OHSComponentLoggerUtil.logInfoId("CLONE-26134-INFO", new Object[] { srcPath });
            if (target.exists())
            {
              OHSComponentLoggerUtil.logInfoId("CLONE-26135-INFO", new Object[] { target.getPath() });
              // A skipped file is never put in the map, so the later rewrite, password and
              // permission steps leave it alone.
              continue;
            }
          }
          OHSComponentLoggerUtil.logInfoId("CLONE-26136-INFO", new Object[] { target.getParent() });
          extract(jarFile, entry, target);
          OHSComponentLoggerUtil.logInfoId("CLONE-26137-INFO", new Object[] { target.getPath() });
          // The key is CONFIG_FILE_<name>, matching the CONFIG_FILE_ lookups the password steps
          // build from the move plan's config group names.
          unArchivedConfigFiles.put(configFileKey, target.getPath());
        }
      }
    }
  }

  public Map<String, String> getUnArchivedConfigFiles()
  {
    return unArchivedConfigFiles;
  }

  /**
   * Restores the folders that directives point to, one per REPOSITORY_ key that is not a
   * config-file key and has a value. The value is the folder's source path. Each archived file
   * goes to its own mapped path and replaces any file already there.
   */
  public void restoreDirectiveFiles(FMWT2PPasteBean fmwT2PPasteBean, String actualSrcId) throws IOException
  {
    Map<String, String> srcInfo = fmwT2PPasteBean.getComponentProperties();
    try (JarFile jarFile = new JarFile(fmwT2PPasteBean.getPasteArgumentBean().getArchiveLocation()))
    {
      for (Map.Entry<String, String> mapEntry : srcInfo.entrySet())
      {
        String mapKey = mapEntry.getKey();
        if (!mapKey.startsWith("REPOSITORY_") || mapKey.startsWith(REPOSITORY_CONFIG_FILE) || mapEntry.getValue() == null)
          continue;
        // REPOSITORY_SSLWallet_ssl.conf@_1 gives SSLWallet.
        String directiveName = mapKey.substring("REPOSITORY_".length(), mapKey.indexOf("_", "REPOSITORY_".length()));
        String srcDir = mapEntry.getValue();
        String targetDir = getTargetPath(srcDir, fmwT2PPasteBean);
        // The check is made on the whole folder, not per file. An existing folder outside the
        // instance home keeps its contents as they are, even if some archived files are absent
        // from it, and nothing is extracted into it.
        if (!isUnderSourceInstance(srcDir, fmwT2PPasteBean) && FileUtil.isPathExist(targetDir))
        {
          OHSComponentLoggerUtil.logInfoId("CLONE-26138-INFO", new Object[] { directiveName, targetDir });
          continue;
        }
        OHSComponentLoggerUtil.logInfoId("CLONE-26139-INFO", new Object[] { targetDir });
        for (JarEntry entry : getEntries(jarFile, actualSrcId, mapKey))
        {
          // Each file's target is computed from its own source path. So files under the source
          // instance home are moved into the target component folder the same way config files
          // are.
          extract(jarFile, entry, new File(getTargetPath(getSourcePath(entry, actualSrcId, mapKey), fmwT2PPasteBean)));
        }
      }
    }
  }

  /**
   * Rewrites each restored config file through FileFixerUtil. It passes the source Oracle home,
   * instance home and component name from sourceInfo, paired with their target values from the
   * paste arguments. A file missing on disk is logged and skipped rather than failing the step. A
   * fresh FileFixerUtil is made for each file.
   */
  public void searchAndReplaceInAllFiles(FMWT2PPasteBean fmwT2PPasteBean, Map<String, String> sourceInfo,
                                         Map<String, String> unArchivedConfigFiles) throws IOException
  {
    PasteArgumentBean pasteArgs = fmwT2PPasteBean.getPasteArgumentBean();
    OHSComponentLoggerUtil.logInfoId("CLONE-26130-INFO");
    // The files are visited in the map's value order, which for a HashMap is not the order they
    // were restored in.
    for (String filePath : unArchivedConfigFiles.values())
    {
      File file = new File(filePath);
      if (!file.exists())
      {
        OHSComponentLoggerUtil.logInfoId("CLONE-26133-INFO", new Object[] { filePath });
        continue;
      }
      OHSComponentLoggerUtil.logTraceId("CLONE-26307-TRC", new Object[] { filePath });
      new FileFixerUtil().updateFile(file, sourceInfo.get("sourceOracleHome"), pasteArgs.getTargetOracleHome(),
                                     sourceInfo.get("sourceInstanceHome"), pasteArgs.getTargetInstanceLocation(),
                                     sourceInfo.get("sourceComponentName"), pasteArgs.getTargetComponentName());
    }
    OHSComponentLoggerUtil.logInfoId("CLONE-26131-INFO");
  }

  /**
   * Passes the move plan and config map to WebGateconfUpdater and logs the success id only when
   * the updater returns true. Any exception is traced and turned into false, leaving the caller to
   * decide whether the paste stops.
   */
  public boolean updateWebgateConfFile(FMWT2PPasteBean fmwT2PPasteBean, Map<String, String> unArchivedConfigFiles)
  {
    try
    {
      boolean status = new WebGateconfUpdater().updateWebgateInstallPath(fmwT2PPasteBean.getMovePlan(), unArchivedConfigFiles);
      if (status)
        OHSComponentLoggerUtil.logInfoId("CLONE-26170-INFO");
      return status;
    }
    catch (Exception e)
    {
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
      return false;
    }
  }

  /**
   * Exceptions propagate, so a failed update aborts the paste.
   */
  public void configUpdateThroughParser(FMWT2PPasteBean fmwT2PPasteBean, Map<String, String> unArchivedConfigFiles)
                                 throws Exception
  {
    // The helper returns a plan with the customisable directives removed, or null. On null nothing
    // is applied and no file is touched.
    MovePlan movePlan = new MovePlanHelper().getUpdatedMovePlanAfterRemovingCustomisableDirective(fmwT2PPasteBean.getMovePlan());
    if (movePlan == null)
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + "configUpdateThroughParser :: Moveplan has nothing to update through parser.");
      return;
    }
    new HttpdConfUpdater().updateAllConfigFiles(movePlan, unArchivedConfigFiles);
  }

  /**
   * A step that throws fails as one that returns false, with that step's message.
   */
  public boolean obfuscatePlsqlpassword(FMWT2PPasteBean fmwT2PPasteBean, Map<String, String> unArchivedConfigFiles)
  {
    String failureId = "CLONE-26145-INFO";
    String filePath = null;
    try
    {
      String configFileName =
        new MovePlanHelper().getConfigGroupTypeHavingConfigPropName(fmwT2PPasteBean.getMovePlan(), "PlsqlDatabasePassword");
      // A missing property, or no restored file for its config group, means there is nothing to
      // change and counts as success. A restored path that no longer exists on disk counts as
      // failure.
      if (configFileName == null)
      {
        OHSComponentLoggerUtil.logInfoId("CLONE-26144-INFO");
        return true;
      }
      filePath = unArchivedConfigFiles.get("CONFIG_FILE_" + configFileName);
      if (filePath == null)
      {
        OHSComponentLoggerUtil.logInfoId("CLONE-26146-INFO", new Object[] { configFileName });
        return true;
      }
      if (!new File(filePath).exists())
      {
        OHSComponentLoggerUtil.logInfoId("CLONE-26147-INFO", new Object[] { filePath });
        return false;
      }
      PlSqlModPasswordUpdater plSqlModPasswordUpdater = new PlSqlModPasswordUpdater();
      OHSComponentLoggerUtil.logInfoId("CLONE-26148-INFO", new Object[] { filePath });
      failureId = "CLONE-26158-INFO";
      if (!plSqlModPasswordUpdater.updatePassword(new File(filePath), "PlsqlDatabasePassword"))
        throw new Exception("No password field is updated in " + filePath);
      OHSComponentLoggerUtil.logInfoId("CLONE-26151-INFO", new Object[] { filePath });
      OHSComponentLoggerUtil.logInfoId("CLONE-26152-INFO");
      failureId = "CLONE-26154-INFO";
      if (!plSqlModPasswordUpdater.obfuscatePLSqlPassword(fmwT2PPasteBean.getPasteArgumentBean().getTargetOracleHome(), filePath))
        throw new Exception("Obfuscation of " + filePath + " failed.");
      OHSComponentLoggerUtil.logInfoId("CLONE-26153-INFO");
      return true;
    }
    catch (Exception e)
    {
      // filePath is still null here if the failure happened before the restored file was looked
      // up.
      OHSComponentLoggerUtil.logInfoId(failureId, new Object[] { filePath });
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
      return false;
    }
  }

  /**
   * A step that throws fails as one that returns false, with that step's message.
   */
  public boolean updateAndEncryptOradavConfFile(FMWT2PPasteBean fmwT2PPasteBean, Map<String, String> unArchivedConfigFiles)
  {
    // Unlike the PL/SQL step, a missing property or unrestored file returns true before any
    // logging. A restored path is not checked for existence before the update is attempted.
    MovePlan movePlan = fmwT2PPasteBean.getMovePlan();
    String configFileName = new MovePlanHelper().getConfigGroupTypeHavingConfigPropName(movePlan, "ORACRYPTPASSWORD");
    String filePath = unArchivedConfigFiles.get("CONFIG_FILE_" + configFileName);
    if (configFileName == null || filePath == null)
      return true;
    // Starts at the update's failure id and switches to the encryption's id only once the update
    // has succeeded, so the catch names the step that failed.
    String failureId = "CLONE-26168-INFO";
    try
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26163-INFO");
      if (!new OradavConfUpdater().updateOradavFile(movePlan, filePath))
        throw new Exception("Update of " + filePath + " failed.");
      OHSComponentLoggerUtil.logInfoId("CLONE-26167-INFO");
      OHSComponentLoggerUtil.logInfoId("CLONE-26164-INFO");
      failureId = "CLONE-26166-INFO";
      if (!OradavModPasswordUpdater.encryptOradavPassword(new File(filePath)))
        throw new Exception("Encryption of the password in " + filePath + " failed.");
      OHSComponentLoggerUtil.logInfoId("CLONE-26165-INFO");
      return true;
    }
    catch (Exception e)
    {
      OHSComponentLoggerUtil.logInfoId(failureId);
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
      return false;
    }
  }

  /**
   * Applies to each restored file the permission string stored as PERMISSION_ plus the file's map
   * key. For example, PERMISSION_CONFIG_FILE_ssl.conf is 640 in the test fixture. A file without a
   * stored permission keeps what extraction gave it. Any exception stops the loop and is traced,
   * not rethrown, so the remaining files are left unchanged and the paste goes on.
   */
  public void restorePermissionOfAllConfigFiles(Map<String, String> unArchivedConfigFiles, FMWT2PPasteBean fmwT2PPasteBean)
  {
    Map<String, String> srcInfo = fmwT2PPasteBean.getComponentProperties();
    try
    {
      for (Map.Entry<String, String> configFile : unArchivedConfigFiles.entrySet())
      {
        String permission = srcInfo.get("PERMISSION_" + configFile.getKey());
        if (permission != null)
          PermissionUtil.changeFilePermission(permission, new File(configFile.getValue()));
      }
      OHSComponentLoggerUtil.logInfoId("CLONE-26156-INFO");
    }
    catch (Exception e)
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26157-INFO");
      OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
    }
  }

  /**
   * The files archived under one REPOSITORY_ key.
   */
  private List<JarEntry> getEntries(JarFile jarFile, String actualSrcId, String mapKey)
  {
    // The trailing slash keeps key REPOSITORY_CONFIG_FILE_httpd.conf_1 from also matching the
    // entries of a key ending in _10.
    String prefix = actualSrcId + "/REPOSITORY/" + mapKey + "/";
    List<JarEntry> entries = new ArrayList<JarEntry>();
    for (Enumeration<JarEntry> e = jarFile.entries(); e.hasMoreElements();)
    {
      JarEntry entry = e.nextElement();
      // Directory entries are dropped because extract creates parent folders itself.
      if (!entry.isDirectory() && entry.getName().startsWith(prefix))
        entries.add(entry);
    }
    return entries;
  }

  /**
   * The entry name less its key folder is the file's source path without its leading separator.
   */
  private String getSourcePath(JarEntry entry, String actualSrcId, String mapKey)
  {
    // For the entry ohs1/REPOSITORY/K/u01/inst1/a.conf under key K, stripping the prefix leaves
    // u01/inst1/a.conf, which becomes /u01/inst1/a.conf. A remainder that is already absolute is
    // kept as it is.
    String path = entry.getName().substring((actualSrcId + "/REPOSITORY/" + mapKey + "/").length());
    File file = new File(path);
    return file.isAbsolute() ? file.getPath() : new File(File.separator + path).getPath();
  }

  /**
   * getTargetPath and both skip checks rely on this single test. So a path is kept in place
   * exactly when the existence check applies to it.
   */
  private boolean isUnderSourceInstance(String srcPath, FMWT2PPasteBean fmwT2PPasteBean)
  {
    return FileUtil.isPathStartWith(srcPath, fmwT2PPasteBean.getComponentProperties().get("sourceInstanceHome"));
  }

  /**
   * Example: with source instance /u01/inst1 and component ohs1, target instance /u02/inst2 and
   * component ohs2, /u01/inst1/config/OHS/ohs1/httpd.conf gives /u02/inst2/config/OHS/ohs2/httpd.conf.
   */
  private String getTargetPath(String srcPath, FMWT2PPasteBean fmwT2PPasteBean)
  {
    if (!isUnderSourceInstance(srcPath, fmwT2PPasteBean))
      return srcPath;
    Map<String, String> srcInfo = fmwT2PPasteBean.getComponentProperties();
    PasteArgumentBean pasteArgs = fmwT2PPasteBean.getPasteArgumentBean();
    // The source instance home is stripped in its File-normalised form. A trailing separator in
    // the property therefore still leaves the relative path starting with a separator, as in
    // /config/OHS/ohs1/httpd.conf.
    String relativePath = srcPath.substring(new File(srcInfo.get("sourceInstanceHome")).getPath().length());
    String srcComponentDir = File.separator + "OHS" + File.separator + srcInfo.get("sourceComponentName");
    // Only the first occurrence is renamed, and only when it ends a folder name. With component
    // ohs1, /config/OHS/ohs1/httpd.conf matches, but /config/OHS/ohs10/x does not, because the
    // character after it is 0, not a separator.
    int idx = relativePath.indexOf(srcComponentDir);
    int end = idx + srcComponentDir.length();
    if (idx >= 0 && (end == relativePath.length() || relativePath.startsWith(File.separator, end)))
      relativePath = relativePath.substring(0, idx) + File.separator + "OHS" + File.separator + pasteArgs.getTargetComponentName() +
                     relativePath.substring(end);
    // The target instance location is normalised the same way, so joining it with the
    // separator-led relative path gives exactly one separator between them.
    return new File(pasteArgs.getTargetInstanceLocation()).getPath() + relativePath;
  }

  /**
   * Creates any missing parent folders, then streams the entry over an existing file at the
   * target. The entry's stream is closed by try-with-resources.
   */
  private void extract(JarFile jarFile, JarEntry entry, File target) throws IOException
  {
    target.getParentFile().mkdirs();
    try (InputStream in = jarFile.getInputStream(entry))
    {
      Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
