/*
 * Wraps the OracleASComponent lifecycle for an OHS component: two builders check their arguments
 * and get the component and its properties from ConfigFactory, and the other methods call create,
 * start and stop with progress messages logged by message id. The usual order is to build the
 * component and its properties first, pass both to createComponent, then start, stop or restart
 * the same component object. Create and restart send System.out and System.err to the clone log
 * while the component works, and always undo that in a finally block. The class keeps no state, so
 * every call depends only on its arguments.
 */
package oracle.as.clone.ohs.provisioning;

import java.io.File;
import java.io.IOException;

import oracle.as.clone.ohs.provisioning.event.GenericProgressEventListener;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.util.CloneLogger;
import oracle.as.config.ConfigFactory;
import oracle.as.config.DomainConnectionInfo;
import oracle.as.config.OracleASComponent;
import oracle.as.config.OracleASComponentProperties;
import oracle.as.config.ProgressEventListener;
import oracle.as.config.ProvisionException;

/**
 * Only static methods and no fields, so calls from several places share nothing here and need no
 * instance.
 */
public final class OHSComponentProvision
{
  /**
   * This method creates the OHS component
   * @param oracleASComponent OracleASComponent
   * @param oracleASComponentProperties OracleASComponentProperties
   */
  public static final void createComponent(OracleASComponent oracleASComponent,
                                           OracleASComponentProperties oracleASComponentProperties) throws ProvisionException,
                                                                                                           IOException
  {
    OHSComponentLoggerUtil.logInfoId("CLONE-26102-INFO");
    // Output the component writes to System.out or System.err during create goes to the clone log
    // instead of the console.
    CloneLogger clnLogger = new CloneLogger();
    clnLogger.setSystemOutErrToCloneLogger();
    try
    {
      oracleASComponent.create(oracleASComponentProperties);
    }
    finally
    {
      // Runs even when create throws ProvisionException or IOException, so standard output is
      // restored before the exception reaches the caller.
      clnLogger.unSetSystemOutErrToCloneLogger();
    }
    // Reached only when create returns normally; on an exception the success message is skipped
    // and the exception propagates.
    OHSComponentLoggerUtil.logInfoId("CLONE-26103-INFO");
  }

  /**
   * This method used to start the OHS component
   * @param oracleASComponent OracleASComponent 
   * @return boolean
   */
  public static final boolean startComponent(OracleASComponent oracleASComponent) throws ProvisionException
  {
    OHSComponentLoggerUtil.logInfoId("CLONE-26108-INFO");
    // A false result is not turned into an exception; it is logged at trace level only, and the
    // caller must check the returned value.
    boolean retVal = oracleASComponent.start();
    if (!retVal)
    {
      OHSComponentLoggerUtil.logTraceMessage("Component start status =" + retVal);
    }
    else
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26109-INFO");
    }
    return retVal;
  }

  /**
   * This method stops the OHS component, if running
   * @param oracleASComponent OracleASComponent
   * @return true if whole stop successfully happened
   */
  public static final boolean stopComponent(OracleASComponent oracleASComponent)
                                                                                throws ProvisionException
  {
    OHSComponentLoggerUtil.logInfoId("CLONE-26104-INFO");
    // False is treated as a possible already-stopped state rather than an error, so it is logged
    // at trace level and returned, not thrown.
    boolean retVal = oracleASComponent.stop();
    if (!retVal)
    {
      OHSComponentLoggerUtil.logTraceMessage("Component stop status =" + retVal +
                                             " , component may be already stopped");
    }
    else
    {
      OHSComponentLoggerUtil.logInfoId("CLONE-26105-INFO");
    }
    return retVal;
  }


  /**
   * Restarts the component
      * @param oracleASComponent OracleASComponent Object
      * @return Returns true if successful. False if there was some problem.
      * @throws ProvisionException, IOException
      */
    public static final boolean restartComponent(OracleASComponent oracleASComponent)
                                                 throws ProvisionException, IOException
    {
      // The redirect covers both the stop and the start, so output from either goes to the clone
      // log.
      CloneLogger cloneLogger = new CloneLogger();
      cloneLogger.setSystemOutErrToCloneLogger();
      
      // Stays false if stopComponent or startComponent throws; the exception still propagates
      // after the finally block runs.
      boolean startStatus = false;
      try
      {
        // The stop result is ignored, so the start is tried even when stop returned false, for
        // example on a component that was not running.
        stopComponent(oracleASComponent);
        // The restart result is the start result alone.
        startStatus = startComponent(oracleASComponent);
      }
      finally
      {
        cloneLogger.unSetSystemOutErrToCloneLogger();
      }
      return startStatus;
    }
  /**
   * This method builds the OracleASComponent object. The right object will be constructed
   * depending on the value of the component type.
   * @param oracleHome destination Oracle Home
   * @param oracleInstance destination Oracle Instance
   * @param domainConnectionInfo This has information about the Admin Server Host, Port, Username and Password
   * @param progressEventListener This is used for printing progress messages
   * @return OracleASComponent
   */
  public static final OracleASComponent buildOracleASComponent(File oracleHome,
                                                               File oracleInstance,
                                                               String instanceName, 
                                                               String componentName,
                                                               String componentType,
                                                               DomainConnectionInfo domainConnectionInfo,
                                                               ProgressEventListener progressEventListener) throws IOException,
                                                                                                                   ProvisionException
  {
    // Only null is rejected; an empty name or a path that does not exist passes and is left to
    // ConfigFactory. componentType and domainConnectionInfo are passed on unchecked.
    if (oracleHome == null)
      throw new IllegalArgumentException(" Oracle home is invalid.");
    if (oracleInstance == null)
      throw new IllegalArgumentException(" Oracle instance is invalid.");
    if(instanceName == null)
      throw new IllegalArgumentException(" Instance name is invalid.");
    if(componentName == null)
      throw new IllegalArgumentException(" Component name is invalid.");
    // With no listener given, progress messages are printed to standard output by
    // GenericProgressEventListener.
    if (progressEventListener == null)
      progressEventListener = new GenericProgressEventListener();

    // ConfigFactory receives componentType along with the paths and names, and the returned object
    // is the one later passed to create, start and stop.
    OracleASComponent oracleASComponent =
        ConfigFactory.getOracleASComponent(oracleHome, oracleInstance,instanceName, componentName, componentType,
                                           domainConnectionInfo);
    // The listener is attached before the component is returned, so progress from every later
    // lifecycle call reaches it.
    oracleASComponent.setProgressListener(progressEventListener);
    return oracleASComponent;
  }

  /**
   * This method builds the OracleASComponentProperties. The particular instance of
   * OracleASComponentProperties will be determined by the value of the component type.
   * @param oracleHome destination Oracle Home
   * @param oracleInstance destination Oracle Instance
   * @param componentSpecificArgs is an array of component specific arguments in the format 
   *          ["key1","value1","key2","value2",...]
   * @return OracleASComponentProperties
   */
  public static OracleASComponentProperties buildOracleASComponentProperties(File oracleHome,
                                                                             File oracleInstance,
                                                                             String instanceName, 
                                                                             String componentName,
                                                                             String componentType,
                                                                             String[] componentSpecificArgs) throws IOException,
                                                                                                                    ProvisionException
  {
    // Same null checks as buildOracleASComponent, plus the argument array; an empty array is not
    // rejected here.
    if (oracleHome == null)
      throw new IllegalArgumentException(" Oracle home is invalid.");
    if (oracleInstance == null)
      throw new IllegalArgumentException(" Oracle instance is invalid.");
    if(instanceName == null)
      throw new IllegalArgumentException(" Instance name is invalid.");
    if(componentName == null)
      throw new IllegalArgumentException(" Component name is invalid.");
    if (componentSpecificArgs == null)
      throw new IllegalArgumentException(" Component specific argument is null.");
    // componentSpecificArgs is passed as given, as alternating keys and values, and its contents
    // are not checked here.
    OracleASComponentProperties oracleASComponentProperties =
        ConfigFactory.getOracleASComponentProperties(oracleHome, oracleInstance,instanceName, componentName, componentType,
                                                     componentSpecificArgs);
    return oracleASComponentProperties;
  }

}
