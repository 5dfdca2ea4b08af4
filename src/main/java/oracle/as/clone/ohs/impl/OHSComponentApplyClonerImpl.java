/*
 * Applies a cloned web server (OHS) component on the target host during the paste phase, in three
 * calls that must run in order. doPrePasteConfig loads the directive and container lists from the
 * bean into shared constants, copies the source component properties into sourceInfo, validates
 * the move plan, then rewrites it and captures the resulting target values in targetInfo.
 * doPasteConfig builds the component object and its properties from targetInfo and creates the
 * component. doPostPasteConfig restores the archived files, rewrites them from sourceInfo and the
 * move plan, and restarts the component held in oracleASComponent, so it depends on both earlier
 * calls.
 */
package oracle.as.clone.ohs.impl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.as.clone.common.CloningConstants;
import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.helper.MovableComponentBuilder;
import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.ohs.helper.WebgateConfHelper;
import oracle.as.clone.ohs.provisioning.OHSComponentProvision;
import oracle.as.clone.ohs.provisioning.helper.OHSComponentProvisionHelper;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSComponentResourceUtil;
import oracle.as.clone.ohs.util.OHSDirectiveContainerPropFileParser;
import oracle.as.clone.ohs.util.OHSPasteConfig;
import oracle.as.config.OracleASComponent;
import oracle.as.config.OracleASComponentProperties;
import oracle.as.t2p.exceptions.FMWT2PPasteConfigException;
import oracle.as.t2p.interfaces.FMWT2PPasteConfig;
import oracle.as.t2p.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.utils.T2PPluginLogger;

public class OHSComponentApplyClonerImpl extends FMWT2PPasteConfig {

    /**
     * Set only by doPasteConfig and used by the restart in doPostPasteConfig, so it stays null if
     * the paste step did not run.
     */
    private OracleASComponent oracleASComponent ;
    /**
     * Filled with putAll in initializeData; the values supplied by the bean overwrite any existing
     * entries under the same keys, and it is later passed to the search-and-replace step.
     */
    private Map<String,String> sourceInfo = new HashMap<String, String>();
    /**
     * Replaced as a whole by the map returned from the move plan helper, not merged, so anything
     * held here before pre-paste is lost.
     */
    private Map<String,String>targetInfo = new HashMap<String, String>();


    public OHSComponentApplyClonerImpl(){
        // Registers this plugin's logger with the static logging helper so that every
        // OHSComponentLoggerUtil call below writes through it.
        OHSComponentLoggerUtil.setT2pPluginLogger(this.getPluginLogger());
    }

    @Override
    public void doPasteConfigValidation(FMWT2PPasteBean fmwT2PBean) {
    }

    @Override
    public void doPrePasteConfig(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException {
        // Validation runs before the move plan is rewritten, so an invalid plan stops the paste
        // before it is changed; any failure in these steps is rethrown wrapped in
        // FMWT2PPasteConfigException.
        try {
            setDirectiveAndContainerInOHSCloningConstants(fmwT2PPasteBean); // Set Directive and Containers in Constants.
            initializeData(fmwT2PPasteBean);
            validateMovePlan(fmwT2PPasteBean.getMovePlan());
            updateMovePlanAndSetTargetInfo(fmwT2PPasteBean);
        }catch(Exception e){
            throw new FMWT2PPasteConfigException(e);
        }
    }

    @Override
    public void doPasteConfig(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException {
        try {
            OHSComponentLoggerUtil.logTraceId("CLONE-26301-TRC");

            // A null result is turned into an exception here, but the catch below wraps it again,
            // so callers see the CLONE-26002 message with this text only as the cause.
            oracleASComponent  = OHSComponentProvisionHelper.getOracleASComponent(fmwT2PPasteBean);
            if (oracleASComponent == null) {
                throw new FMWT2PPasteConfigException("Building OracleASComponent object for OHSComponent failed.");
            }

            OHSComponentLoggerUtil.logTraceId("CLONE-26302-TRC");
            //Set Logger
            // The framework logger is attached to the component only when one exists; otherwise
            // the component keeps its own logging setup.
            if (T2PPluginLogger.getT2PFrameworkLogger() != null) {
                oracleASComponent.setLogger(T2PPluginLogger.getT2PFrameworkLogger());
            }
            OHSComponentLoggerUtil.logTraceId("CLONE-26303-TRC");
            // Built from targetInfo, which is empty unless doPrePasteConfig has already run.
            OracleASComponentProperties oracleASCompProps = OHSComponentProvisionHelper.getOracleASComponentProperties(targetInfo, fmwT2PPasteBean);
            if (oracleASCompProps == null) {
                throw new FMWT2PPasteConfigException("Building OracleASComponentProperties object for OHSComponent failed.");
            }

            OHSComponentLoggerUtil.logTraceId("CLONE-26304-TRC");
            // create component
            OHSComponentProvision.createComponent(oracleASComponent, oracleASCompProps);

        } catch (Exception e) {
            OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26002");
            throw new FMWT2PPasteConfigException(OHSComponentResourceUtil.getMessage("CLONE-26002-ERR"), e);
        }
    }

    @Override
    public void doPostPasteConfig(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException {

        try {
        	
        	OHSPasteConfig ohsPasteConf = new OHSPasteConfig();

        	//Restore Config and directive files.
        	OHSComponentLoggerUtil.logInfoId("CLONE-26120-INFO", new Object[]{"config"});
        	// Config files must be restored first, because the map of unarchived files read on the
        	// next line is what every later step edits.
        	ohsPasteConf.restoreConfigFilesFromRepository(fmwT2PPasteBean,getActualSrcId());
        	Map<String,String> unArchivedConfigFiles = ohsPasteConf.getUnArchivedConfigFiles();
        	OHSComponentLoggerUtil.logInfoId("CLONE-26121-INFO", new Object[]{"config"});

        	OHSComponentLoggerUtil.logInfoId("CLONE-26120-INFO", new Object[]{"directive"});
        	ohsPasteConf.restoreDirectiveFiles(fmwT2PPasteBean,getActualSrcId());
        	OHSComponentLoggerUtil.logInfoId("CLONE-26121-INFO", new Object[]{"directive"});

        	OHSComponentLoggerUtil.logTraceMessage("Config files unarchived at target are =  "+unArchivedConfigFiles);

        	OHSComponentLoggerUtil.logInfoId("CLONE-26122-INFO");
            // Replaces source-side values, taken from sourceInfo, inside the restored config
            // files.
            ohsPasteConf.searchAndReplaceInAllFiles(fmwT2PPasteBean,sourceInfo,unArchivedConfigFiles);
            OHSComponentLoggerUtil.logInfoId("CLONE-26123-INFO");

            OHSComponentLoggerUtil.logInfoId("CLONE-26169-INFO");
            // Webgate, PL/SQL password and oradav failures are reported only as warnings and the
            // paste continues, whereas an exception from the parser update below aborts it.
            boolean status_webgate = ohsPasteConf.updateWebgateConfFile(fmwT2PPasteBean, unArchivedConfigFiles);
            if(status_webgate == false) {
                OHSComponentLoggerUtil.logTraceMessage("Webgate update failed");
                OHSComponentLoggerUtil.logErrorCauseActionIdAsWarning("CLONE-26007",null,null,null);
            }

            OHSComponentLoggerUtil.logInfoId("CLONE-26124-INFO");

            ohsPasteConf.configUpdateThroughParser(fmwT2PPasteBean, unArchivedConfigFiles);
            OHSComponentLoggerUtil.logInfoId("CLONE-26125-INFO");

        	OHSComponentLoggerUtil.logInfoId("CLONE-26143-INFO");
        	boolean status_obfuscate = ohsPasteConf.obfuscatePlsqlpassword(fmwT2PPasteBean, unArchivedConfigFiles);
        	if(status_obfuscate == false) {
        		OHSComponentLoggerUtil.logErrorCauseActionIdAsWarning("CLONE-26004",null,null,null);
        	}


        	OHSComponentLoggerUtil.logInfoId("CLONE-26162-INFO");
            boolean status_oradav = ohsPasteConf.updateAndEncryptOradavConfFile(fmwT2PPasteBean,unArchivedConfigFiles);
            if(status_oradav == false) {
            	OHSComponentLoggerUtil.logTraceMessage("Unable to update and obfuscate oradav parameters.");
            	OHSComponentLoggerUtil.logErrorCauseActionIdAsWarning("CLONE-26005",null,null,null);
            }


            // Permissions are restored only on Unix, which matches the copy side, where they are
            // recorded only on Unix.
            if(CloningConstants.isUnix){
                OHSComponentLoggerUtil.logInfoId("CLONE-26155-INFO"); 
                ohsPasteConf.restorePermissionOfAllConfigFiles(unArchivedConfigFiles, fmwT2PPasteBean);
            }
            
            String instanceLocation = fmwT2PPasteBean.getPasteArgumentBean().getTargetInstanceLocation();
            String componentName = fmwT2PPasteBean.getPasteArgumentBean().getTargetComponentName();
            String httpd_conf_file_loc = new MovableComponentBuilder().getHttpdConfFilePath(instanceLocation, componentName);
            OHSComponentLoggerUtil.logInfoId("CLONE-26116-INFO");


            // The directory holding httpd.conf is handed to the webgate update; if no path can be
            // worked out, this step is skipped with warning CLONE-26008 and the restart still goes
            // ahead.
            if(httpd_conf_file_loc != null) {
                new WebgateConfHelper().updateWebgateInfo(fmwT2PPasteBean.getMovePlan(), new File(httpd_conf_file_loc).getParent());
            }else {
                OHSComponentLoggerUtil.logTraceMessage("Unabe to calculate httpd.conf file path. Webgate specific update will not be taken place.");
                OHSComponentLoggerUtil.logErrorCauseActionIdAsWarning("CLONE-26008",null,null,null);
            }

            // restart ohs after all the file updation is finished and all the corresponding file path is set in movePlan.
            boolean status = OHSComponentProvision.restartComponent(oracleASComponent); 
            // The restart comes last so the component starts with every rewritten file in place.
            // On failure the reported log path is built from the target values, for example
            // instance /x and component ohs1 give /x/diagnostics/logs/OHS/ohs1/console~OHS~1.log.
            if(status == false) {
                String logFile = fmwT2PPasteBean.getPasteArgumentBean().getTargetInstanceLocation()+"/diagnostics/logs/OHS/"+fmwT2PPasteBean.getPasteArgumentBean().getTargetComponentName()+"/console~OHS~1.log";
                OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26009",null,null,new Object[]{logFile});
                throw new Exception("Unable to start OHS Component.");
            }
    
        }catch(Exception e){
            // Every failure in post-paste, including the restart error thrown above, leaves this
            // method as FMWT2PPasteConfigException with the original as its cause.
            throw new FMWT2PPasteConfigException(e);
        }
    }


    /**
     * Copies the source properties and logs the move plan as received, before
     * updateMovePlanAndSetTargetInfo changes it.
     */
    private void initializeData(FMWT2PPasteBean fmwT2PPasteBean) throws Exception {
        Map<String, String> compProps = fmwT2PPasteBean.getComponentProperties();
        sourceInfo.putAll(compProps);
        OHSComponentLoggerUtil.logTraceId("CLONE-26306-TRC", new Object[] {"target"});
        new MovePlanHelper().printMovePlan(fmwT2PPasteBean.getMovePlan());
    }

    /**
     * Rewrites the move plan against the target instance location and keeps the helper's resulting
     * target map in targetInfo.
     */
    private void updateMovePlanAndSetTargetInfo(FMWT2PPasteBean fmwT2PBean) throws Exception{

       	OHSComponentLoggerUtil.logInfoId("CLONE-26127-INFO");

        MovePlanHelper movePlanHelper =  new MovePlanHelper();
        
        //Get isFAEnvironment
        boolean isFAEnv = (fmwT2PBean.getPasteArgumentBean().getTopologyPlanLocation() != null);
        // The environment is treated as FA only when a topology plan location was given; that flag
        // and the target instance location steer how the plan is updated.
        movePlanHelper.parseAndUpdateMovePlan(fmwT2PBean.getMovePlan(), fmwT2PBean.getPasteArgumentBean().getTargetInstanceLocation(), isFAEnv);
        
        OHSComponentLoggerUtil.logTraceId("CLONE-26306-TRC", new Object[] {"updated target"});

        new MovePlanHelper().printMovePlan(fmwT2PBean.getMovePlan());
        // Taken from the same helper instance that parsed the plan, because a fresh helper would
        // not hold the parsed values.
        targetInfo = movePlanHelper.getTargetInfoMap();
    }



    // Private methods call from inside class.
    private void setDirectiveAndContainerInOHSCloningConstants(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException{

        try {
            // On the paste side the directive and container lists come from the bean rather than
            // from a property file; they feed the shared constants logged below.
            OHSDirectiveContainerPropFileParser.getDirConListFromBean(fmwT2PPasteBean);
        } catch (Exception e) {
            throw new FMWT2PPasteConfigException("Exception occured while parsing property file.", e);
        }
        OHSComponentLoggerUtil.logTraceMessage("Directives that will be taken care during copy config  : "+OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC);
        OHSComponentLoggerUtil.logTraceMessage("Directives that will be updated through parser during paste config : "+OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);
        OHSComponentLoggerUtil.logTraceMessage("Containers that will be taken care : "+OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE);
        OHSComponentLoggerUtil.logTraceMessage("Directives that will be archived : "+OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED);

    }

    private void validateMovePlan(MovePlan movePlan) throws FMWT2PPasteConfigException {
        OHSComponentLoggerUtil.logInfoId("CLONE-26159-INFO");

        // A false result becomes an exception, which doPrePasteConfig then wraps again.
        boolean final_status = new MovePlanHelper().validateMovePlan(movePlan);

        if(final_status == false){
            throw new FMWT2PPasteConfigException("Moveplan is invalid.");
        }
    }
}
