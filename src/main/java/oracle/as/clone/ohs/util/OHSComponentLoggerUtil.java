/*
 * Static front for one shared T2PPluginLogger. Every method tags its output with "OHS". The Id
 * variants first turn a message id and its arguments into text through
 * OHSComponentResourceUtil.getMessage. setT2pPluginLogger must be called before any logging
 * method, because each one dereferences the static field without a null check.
 */
package oracle.as.clone.ohs.util;

import oracle.as.t2p.utils.T2PPluginLogger;

public class OHSComponentLoggerUtil
{

  /**
   * Shared by all callers in the process and set once through setT2pPluginLogger.
   */
  private static T2PPluginLogger t2pPluginLogger = null;
  
  public OHSComponentLoggerUtil(){
  }

  
  public static void logErrorCauseActionId(String id)
                                    {
    logErrorCauseActionId(id, null, null, null);
                                    }
  
  /**
   * Builds three lookups from one id; id "X" reads "X-ERR", "X-CAUSE" and "X-ACTION". Null
   * argument arrays are turned into empty arrays inside getMessage.
   */
  public static void logErrorCauseActionId(String id, Object[] err_object, Object[] cause_object, Object[] action_object)
                                 {
    logErrorCauseActionMessage(OHSComponentResourceUtil.getMessage(id+"-ERR", err_object), OHSComponentResourceUtil.getMessage(id+"-CAUSE", cause_object), OHSComponentResourceUtil.getMessage(id+"-ACTION", action_object));
                                 }
  
  private static void logErrorCauseActionMessage(String errorMessage, String causeMessage, String actionMessage)
                                  {
    t2pPluginLogger.logErrorCauseAction(errorMessage, causeMessage, actionMessage, "OHS");
                                  }
  
  public static void logInfoId(String id)
                    {
    logInfoId(id, null);
                    }
  
  /**
   * The id is looked up as given; no suffix is added.
   */
  public static void logInfoId(String id, Object[] info_object)
                     {
    logInfoMessage(OHSComponentResourceUtil.getMessage(id, info_object));
                     }
  
  public static void logInfoMessage(String message)
                      {
    t2pPluginLogger.logInfo(message, "OHS");
                      }
  
  public static void logTraceId(String id)
                    {
    logTraceId(id, null);
                    }
  
  public static void logTraceId(String id, Object[] trace_object)
                     {
    logTraceMessage(OHSComponentResourceUtil.getMessage(id, trace_object));
                     }
  
  public static void logTraceMessage(String message)
                      {
    t2pPluginLogger.logTrace(message, "OHS");
                      }


  public static void logWarningId(String id)
                    {
    logWarningId(id, null);
                    }
  
  public static void logWarningId(String id, Object[] trace_object)
                     {
    logWarningMessage(OHSComponentResourceUtil.getMessage(id, trace_object));
                     }
  
  public static void logWarningMessage(String message)
                      {
    t2pPluginLogger.logWarning(message, "OHS");
                      }
  
  
  /**
   * The first non-null logger wins; later calls and null arguments are ignored, so the logger can
   * never be replaced or cleared.
   */
  public static void setT2pPluginLogger(T2PPluginLogger t2P_Plugin_Logger)
                               {
    if ((t2pPluginLogger == null) && (t2P_Plugin_Logger != null))
                                 {
      t2pPluginLogger = t2P_Plugin_Logger;
                                 }
                               }

  public static void logSevereMessage(String severeMessage)
  {
    t2pPluginLogger.logSevere(severeMessage, "OHS");
  }
  
  /**
   * Writes only the stack frames, one per line, at trace level; the exception's message and cause
   * are not included.
   */
  public static void logExceptionToTraceMsg(Exception exception)
                {
    StackTraceElement[] stackTrace = exception.getStackTrace();
    StringBuffer sb          = new StringBuffer();
    
    for (int i = 0; i < stackTrace.length; i++) 
    {
       sb.append(stackTrace[i].toString());
       sb.append("\n");
        }        
    logTraceMessage(sb.toString());
                }

    /**
     * Uses the same three suffixed ids as logErrorCauseActionId, but sends them to the logger's
     * warning variant instead of its error method.
     */
    public static void logErrorCauseActionIdAsWarning(String id, Object[] err_object, Object[] cause_object, Object[] action_object)
    {

    logErrorCauseActionMessageAsWaring(OHSComponentResourceUtil.getMessage(id + "-ERR", err_object),
                          OHSComponentResourceUtil.getMessage(id + "-CAUSE", cause_object),
                          OHSComponentResourceUtil.getMessage(id + "-ACTION", action_object));
    }


    private static void logErrorCauseActionMessageAsWaring(String errorMessage, String causeMessage, String actionMessage)
    {
        t2pPluginLogger.logPluginErrorCauseActionMessageAsWarning(errorMessage, causeMessage, actionMessage, "OHS");
    }
  
} // end class
