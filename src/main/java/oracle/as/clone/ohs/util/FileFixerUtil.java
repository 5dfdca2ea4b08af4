/*
 * Rewrites text files in place so that paths under a source instance location and a source home
 * location point to their target locations, and renames an OHS component directory that follows a
 * rewritten instance path. Both public methods work the same way. Each line is read, then copied
 * unchanged or altered into a temp file under CloningConstants.TEMP_LOCATION. The temp file
 * replaces the source only if at least one line changed; otherwise it is deleted. fixFile selects
 * candidate lines and hands each one to the recursive getUpdatedString, which finds matches
 * through getIndexOfAString: case-sensitive on Unix, case-insensitive elsewhere.
 */
package oracle.as.clone.ohs.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import oracle.as.clone.common.CloningConstants;
import oracle.as.clone.util.FileUtil;
import oracle.as.clone.util.StringUtil;

public class FileFixerUtil {

  /**
   * Prefix for every trace message, so log lines can be traced back to this class.
   */
  private static final String CLASS_NAME                                       = "FileFixerUtil:";  
  private       final String js                                                = "/";
  /**
   * Platform separator used to build the path patterns; on Windows it is replaced by "/" so that
   * patterns and lines are compared in forward-slash form.
   */
  private       final String fs                                                = File.separator;

  public FileFixerUtil(){
  }


  /**
   * Passes every argument unchanged to fixFile, so its rules apply: a missing file is only logged,
   * and the file is rewritten only when some line changes.
   */
  public void updateFile(File srcFile, String  sourceOracleHomeLoc, String  targetOracleHomeLoc, String  sourceInstLoc, String  targetInstLoc, String  sourceCompName, String  targetCompName) throws IOException{
    fixFile(srcFile,sourceOracleHomeLoc, targetOracleHomeLoc, sourceInstLoc, targetInstLoc, sourceCompName, targetCompName);
  }

  private void fixFile(File srcFile, String  sourceOracleHomeLoc, String  targetOracleHomeLoc, String  sourceInstLoc, String  targetInstLoc, String  sourceCompName, String  targetCompName) throws IOException{


    // A null, missing or non-regular file, such as a directory, is logged at info level and the
    // method returns before any temp file is created.
    if ( srcFile == null 
         || (!srcFile.isFile()) 
         || (!srcFile.exists()) )
    {
      OHSComponentLoggerUtil.logInfoMessage(" File does not exist.");
      return;
    }

    String METHOD_NAME = "fixFile :: ";
    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " updating file "+ srcFile.getPath());

    // getPath normalizes each location, and exactly one separator is then appended; the trailing
    // separator keeps "/a/inst1/" from matching inside "/a/inst10/". A null location throws
    // NullPointerException here.
    sourceInstLoc      = new File(sourceInstLoc).getPath()      + fs;
    targetInstLoc      = new File(targetInstLoc).getPath()      + fs;
    sourceOracleHomeLoc= new File(sourceOracleHomeLoc).getPath()+ fs;
    targetOracleHomeLoc= new File(targetOracleHomeLoc).getPath()+ fs;


    // The temp file is created before the source is opened, so every normal exit must either
    // rename it over the source or delete it.
    File tempFile = File.createTempFile(srcFile.getName()+"_fileFixer_", System.currentTimeMillis()+"", new File(CloningConstants.TEMP_LOCATION));

    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " temp file = " + tempFile.getPath());

    // Component pattern; for example, sourceCompName "ohs1" on Unix gives "/OHS/ohs1".
    String fs_OHS_fs_srcCompName =  fs + "OHS" + fs + sourceCompName ;
    String fs_OHS_fs_targetCompName = fs + "OHS" + fs + targetCompName ;


    // Puts all patterns into "/" form so they match lines converted the same way at the non-Unix
    // branch below.
    if ( CloningConstants.isWindows )
    {
       sourceInstLoc      = sourceInstLoc.replace(fs, "/") ;
       targetInstLoc      = targetInstLoc.replace(fs, "/") ;
       sourceOracleHomeLoc= sourceOracleHomeLoc.replace(fs, "/") ;
       targetOracleHomeLoc= targetOracleHomeLoc.replace(fs, "/");

       fs_OHS_fs_srcCompName  = fs_OHS_fs_srcCompName.replace(fs, "/");
       fs_OHS_fs_targetCompName =fs_OHS_fs_targetCompName.replace(fs, "/");
    }

    // These lengths are passed to getUpdatedString, which uses them to find where a matched path
    // or component pattern ends.
    int srcInstlen           = sourceInstLoc.length();
    int srcOHSPatternLen     = fs_OHS_fs_srcCompName.length();
    int srcOHLength          = sourceOracleHomeLoc.length();

    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  sourceInstLoc =  " +sourceInstLoc 
                                               + "  targetInstLoc =  " +targetInstLoc 
                                               + "  sourceOracleHomeLoc =  " +sourceOracleHomeLoc 
                                               + "  targetOracleHomeLoc =  " + targetOracleHomeLoc
                                               + "  fs_OHS_fs_srcCompName =  " + fs_OHS_fs_srcCompName
                                               + "  fs_OHS_fs_targetCompName =  " + fs_OHS_fs_targetCompName 
                                               + "  srcInstlen =  " + srcInstlen 
                                               + "  srcOHSPatternLen  = " + srcOHSPatternLen
                                               + "  srcOHLength  = " + srcOHLength );

    BufferedReader br = null;
    BufferedWriter bw = null;

    boolean isUpdated = false;

    try {
      br = new BufferedReader(new FileReader(srcFile));
      bw = new BufferedWriter(new FileWriter(tempFile));

      String str_orig  = null;

      StringBuffer sb1 = new StringBuffer();

      boolean isStrAlreadyWrittenToFile = false;

      while((str_orig = br.readLine()) != null)
      {
        isStrAlreadyWrittenToFile = false;
        // Only a line containing a separator can hold a path; any other line is copied as read.
        if ((str_orig.indexOf(fs) >=0) || (str_orig.indexOf("/") >=0 ) )
         {
            String str_mod = null;
              if ( CloningConstants.isUnix )
              {
                str_mod  = str_orig;
              } 
              else
            {
            // A changed line is written in this converted form, so all its separators become "/".
            // An unchanged line keeps its original text because str_orig is written for it.
            str_mod  = str_orig.replace(fs, "/");
              }

           // A line is handed to getUpdatedString only when it holds a source path, matched as there.
           if ( (getIndexOfAString(str_mod, sourceInstLoc, 0) >=0)  || ( getIndexOfAString(str_mod, sourceOracleHomeLoc, 0) >=0) )
           {
              // sb1 gathers before/after pairs so that all changes appear in one trace message
              // after the loop.
              sb1.append("Original String       = "+str_orig+"\n");
              str_mod = getUpdatedString(str_mod, 0, sourceOracleHomeLoc, srcOHLength, targetOracleHomeLoc, sourceInstLoc, srcInstlen, targetInstLoc, fs_OHS_fs_srcCompName, srcOHSPatternLen, fs_OHS_fs_targetCompName);
              sb1.append("Modified String       = "+str_mod+"\n\n");

              isUpdated = true;

              // readLine strips the line terminator and "\n" is always written back, so a file
              // with CRLF endings is rewritten with LF endings.
              bw.write(str_mod);
              bw.write("\n");
              isStrAlreadyWrittenToFile = true;
          }
        }

        if ( !isStrAlreadyWrittenToFile )
        {
           bw.write(str_orig);
           bw.write("\n");
        }
      }

      if (isUpdated)
         OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME+ " \n\nHistory of updated String are as follows: \n\n "+ sb1 + "\n\n") ;
    } finally
    {
      // Both streams are closed even when reading or writing fails; the exception then propagates,
      // and the temp file is neither renamed nor deleted.
      if (br != null )
        br.close();

      if (bw != null )
        bw.close();
    }

     // The source is replaced only when at least one line changed; otherwise it is left untouched.
     if ( isUpdated )
     {
       OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Some updates have happened. Renaming  tempfile " + tempFile.getPath() + "  to  " + srcFile.getPath() );
       boolean trim = false;
       new FileUtil().renameElseCopyFile(tempFile.getPath(), srcFile.getPath(), trim);
     }
     else
     {
       OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " No update has happened. Deleting  tempfile " + tempFile.getPath() );
       boolean ifDeleteFailedThenDeleteOnExist = true;  
       new FileUtil().deleteFile(tempFile, ifDeleteFailedThenDeleteOnExist);
     }

  }

  // Replaces source instance / Oracle home paths with the target ones, one occurrence per call,
  // and renames the OHS component directory that follows a replaced instance path.
  private String getUpdatedString(String str, int searchStartPoint, String  sourceOracleHomeLoc_asIs, int srcOHLength, String  targetOracleHomeLoc,  String  sourceInstLoc, int srcInstlength, String  targetInstLoc, String  fs_OHS_fs_srcCompName, int srcOHSPatternLength, String  fs_OHS_fs_targetCompName)
  {
      // Recursion ends when neither source path occurs at or after searchStartPoint. Each step
      // moves searchStartPoint past the text it inserted, so a target that itself contains a
      // source path (target "/a/inst1/new/" for source "/a/inst1/") is never rescanned, and the
      // recursion terminates.
      if ( (getIndexOfAString(str,sourceInstLoc,searchStartPoint) < 0)   &&  (getIndexOfAString(str,sourceOracleHomeLoc_asIs,searchStartPoint) < 0) )                                                                                                                                                                          
      {
        // no source path left after searchStartPoint, hence recursion stops
         return str;
      }

      StringBuffer sb_final      = new StringBuffer();
      int          str_len = str.length();

      int idx_oh = getIndexOfAString(str, sourceOracleHomeLoc_asIs, searchStartPoint);
      int idx_ih = getIndexOfAString(str, sourceInstLoc, searchStartPoint);
      String whichIsFirst = "";

      // The earliest match is chosen, and a tie goes to the instance path; if both paths start at
      // index 5, IH is handled.
      if ( idx_oh >= 0 )
          whichIsFirst = "OH";

      if ( idx_ih >= 0 )
      {
       if ( idx_oh >= 0 )
         {
            if ( idx_ih <= idx_oh )
          whichIsFirst = "IH";
         }
        else
         {
          whichIsFirst = "IH";
         }
      }

      if ( whichIsFirst.equalsIgnoreCase("IH") )
      {
        // Example: with source "/a/inst1/", target "/b/inst2/" and pattern "/OHS/ohs1", the string
        // "x /a/inst1/config/OHS/ohs1/h.conf" gives idx_ih 2 and end 11. The pattern is found at
        // 17, so the result is "x /b/inst2/config/OHS/ohs2/h.conf", and searchStartPoint becomes
        // 26.
        int srcInst_start_idx = idx_ih ;
        int srcInst_End_idx   = srcInst_start_idx + srcInstlength ;
        int src_ohs_idx       = getIndexOfAString(str, fs_OHS_fs_srcCompName, srcInst_End_idx);
        int src_ohs_end_idx   = src_ohs_idx + srcOHSPatternLength;

        sb_final.append(str.substring(0, srcInst_start_idx));

        sb_final.append(targetInstLoc);

        // Set past the inserted target so the next step starts after it; it is moved again if the
        // component is renamed.
        searchStartPoint = sb_final.length();

        boolean willFixOHS = false; 

        // The pattern must start strictly after the instance path ends. A -1 (pattern not found)
        // fails this test, so no rename happens.
        if ( src_ohs_idx > srcInst_End_idx )
        {
           int idx_oh_2nd = getIndexOfAString(str,sourceOracleHomeLoc_asIs,srcInst_End_idx);
           int idx_ih_2nd = getIndexOfAString(str,sourceInstLoc,srcInst_End_idx);
   
           willFixOHS = true;

           // If another source path starts before the pattern, the pattern belongs to that later
           // path and is not renamed in this step. In "/a/inst1/x /a/inst1/c/OHS/ohs1", only the
           // second instance path's step renames it.
           if ( ((idx_oh_2nd != -1)  &&  (src_ohs_idx > idx_oh_2nd) )
                  ||
                ((idx_ih_2nd != -1 )  &&  (src_ohs_idx > idx_ih_2nd))
               )
           {
             willFixOHS = false; 
           }
        }

        if ( willFixOHS )
        {
          // Keeps the text between the instance path and the pattern, inserts the target pattern,
          // and moves searchStartPoint past it so the renamed component is not scanned again.
          sb_final.append(str.substring(srcInst_End_idx, src_ohs_idx));
          sb_final.append(fs_OHS_fs_targetCompName);
          searchStartPoint = sb_final.length();
          sb_final.append(str.substring(src_ohs_end_idx, str_len));
        }
        else
        {
          sb_final.append(str.substring(srcInst_End_idx));
        }

        return getUpdatedString(sb_final.toString(), searchStartPoint, sourceOracleHomeLoc_asIs, srcOHLength, targetOracleHomeLoc, sourceInstLoc, srcInstlength, targetInstLoc, fs_OHS_fs_srcCompName, srcOHSPatternLength, fs_OHS_fs_targetCompName);
      }

      else if ( whichIsFirst.equalsIgnoreCase("OH") )
      {
        // A home path match only swaps the path prefix; no component rename is tried for it.
        int srcOH_start_idx = idx_oh;
        int srcOH_End_idx   = srcOH_start_idx + srcOHLength ;
        sb_final.append(str.substring(0, srcOH_start_idx));
        sb_final.append(targetOracleHomeLoc);

        searchStartPoint   = sb_final.length();

        sb_final.append(str.substring(srcOH_End_idx));

        return getUpdatedString(sb_final.toString(), searchStartPoint, sourceOracleHomeLoc_asIs, srcOHLength, targetOracleHomeLoc, sourceInstLoc, srcInstlength, targetInstLoc, fs_OHS_fs_srcCompName, srcOHSPatternLength, fs_OHS_fs_targetCompName);
      }

    return sb_final.toString();
  }

  /**
   * On Unix the match is case-sensitive. Elsewhere both strings are upper-cased, so "/A/Inst1/"
   * matches "/a/inst1/", and the returned index is used on the original string.
   */
  private int getIndexOfAString(String str, String searchString, int fromIndex) {
    if (CloningConstants.isUnix)
      return str.indexOf(searchString, fromIndex);
    
    return str.toUpperCase().indexOf(searchString.toUpperCase(), fromIndex);
   }

  /**
   * Replaces a literal string in every line that contains a separator. Unlike fixFile, it does not
   * check that the file exists, does no component rename, and uses String.replace, so every
   * occurrence on a line is replaced in one pass.
   */
  public void updateFileThroughSearchReplace(File srcFile, String  searchString, String  replaceString) throws IOException{

    String METHOD_NAME = "updateFileThroughSearchReplace :: ";

    // Returns before any temp file exists; an empty search string would otherwise make
    // String.replace insert replaceString between every character.
    if ( StringUtil.isEmpty(searchString) )
    {
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " search string is empty. Nothing to update.");
      return;
    } 


    File tempFile = File.createTempFile(srcFile.getName()+"_fileFixer_", System.currentTimeMillis()+"", new File(CloningConstants.TEMP_LOCATION));

    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " temp file = " + tempFile.getPath());

    // Only the search string is converted to "/" form; replaceString is inserted exactly as given.
    if ( CloningConstants.isWindows )
    {
       searchString      = searchString.replace(fs, "/") ;
    }


    BufferedReader br = null;
    BufferedWriter bw = null;

    boolean isUpdated = false;

    try {
      br = new BufferedReader(new FileReader(srcFile));
      bw = new BufferedWriter(new FileWriter(tempFile));

      String str_orig  = null;

      boolean isStrAlreadyWrittenToFile = false;

      while((str_orig = br.readLine()) != null)
      {
        isStrAlreadyWrittenToFile = false;
        if ((str_orig.indexOf(fs) >=0) || (str_orig.indexOf("/") >=0 ) )
         {
            String str_mod = null;
              if ( CloningConstants.isUnix )
              {
                str_mod  = str_orig;
              } 
              else
            {
            str_mod  = str_orig.replace(fs, "/");
              }

           // Plain indexOf, so this match is case-sensitive on every platform.
           if ( (str_mod.indexOf(searchString) >=0) )
           {
              str_mod = str_mod.replace(searchString, replaceString);

              OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  Before modification, original value was = " +str_orig +"\n");
              OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  After modification, new value will be = " +str_mod+"\n");
              isUpdated = true;

              bw.write(str_mod);
              bw.write("\n");
              isStrAlreadyWrittenToFile = true;
          }
        }

        if ( !isStrAlreadyWrittenToFile )
        {
           bw.write(str_orig);
           bw.write("\n");
        }
      }

    } finally
    {
      if (br != null )
        br.close();

      if (bw != null )
        bw.close();
    }

     // Ends the same way as fixFile: the temp file replaces the source only if a line changed,
     // otherwise it is deleted.
     if ( isUpdated )
     {
       OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Some updates have happened. Renaming  tempfile " + tempFile.getPath() + "  to  " + srcFile.getPath() );
       boolean trim = false;
       new FileUtil().renameElseCopyFile(tempFile.getPath(), srcFile.getPath(), trim);
     }
     else
     {
       OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " No update has happened. Deleting  tempfile " + tempFile.getPath() );
       boolean ifDeleteFailedThenDeleteOnExist = true;  
       new FileUtil().deleteFile(tempFile, ifDeleteFailedThenDeleteOnExist);
     }

  }


}
