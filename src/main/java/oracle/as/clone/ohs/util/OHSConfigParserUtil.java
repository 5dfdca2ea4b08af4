/*
 * Parses an OHS configuration file, including its include files, with the oracle.ohs.parser
 * ConfigTree and returns the global Container, or null when the file is absent.
 */
package oracle.as.clone.ohs.util;

import java.io.File;

import oracle.ohs.parser.ConfigTree;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.FileSystemFileHandler;

public final class OHSConfigParserUtil {
    private final static String CLASS_NAME = "OHSConfigParserUtil:";

    public static Container getContainer(File configFile) throws Exception{
      // The one-argument form always passes true for this flag to ConfigTree.parse.
      boolean willIgnoreMissingIncludeFile = true;  
      return getContainer(configFile, willIgnoreMissingIncludeFile);
    }


    public static Container getContainer(File confFile, boolean willIgnoreMissingIncludeFile) throws Exception{
       String METHOD_NAME = "getContainer :: ";
       // A null or missing file gives null rather than an exception, so callers must check for it.
       // An existing non-regular path is not rejected here.
       if ( (confFile == null)   ||  (!confFile.exists() ) ) {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME+"  Configuration file is missing, so returning null ");
            return null;
       }

            String configFilePath = confFile.getPath();

          ConfigTree configTree = new ConfigTree(configFilePath, new FileSystemFileHandler());
          try { 
          		// Any parse failure is rethrown as a plain Exception that names the file path and
          		// keeps the original as its cause.
          		configTree.parse(willIgnoreMissingIncludeFile);
          } catch(Exception e){
              String msg = "\n Exception while parsing config file " + configFilePath; 
              throw new Exception(msg, e);
          }

          return configTree.getGlobalContainer();

    }



}
