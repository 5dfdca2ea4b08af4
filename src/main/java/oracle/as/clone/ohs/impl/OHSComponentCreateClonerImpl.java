/*
 * Captures an OHS component on the source host during the copy phase and returns the movable
 * components that describe it. It first parses the directive and container property file under the
 * source Oracle home into shared constants, then builds the movable components, which also gathers
 * the list of config files. Those files are archived into the plugin's jar stream under the source
 * id, their permissions are recorded on Unix, and the directive files and directive/container map
 * are added. Finally, webgate details from the directory holding httpd.conf are recorded on the
 * first movable component.
 */
package oracle.as.clone.ohs.impl;

import java.io.File;
import java.util.List;

import oracle.as.clone.common.CloningConstants;
import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.helper.MovableComponentBuilder;
import oracle.as.clone.ohs.helper.WebgateConfHelper;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSCopyConfig;
import oracle.as.clone.ohs.util.OHSDirectiveContainerPropFileParser;
import oracle.as.t2p.exceptions.FMWT2PCopyConfigException;
import oracle.as.t2p.interfaces.FMWT2PCopyConfig;
import oracle.as.t2p.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;

public class OHSComponentCreateClonerImpl extends FMWT2PCopyConfig {


	static final String fs = File.separator;
	/**
	 * Prefix placed on this class's trace messages.
	 */
	private static final String CLASS_NAME = "OHSComponentCreateClonerImpl:";

	public OHSComponentCreateClonerImpl() {
		OHSComponentLoggerUtil.setT2pPluginLogger(this.getPluginLogger());
	}

	@Override
	public void doCopyConfigValidation(FMWT2PCopyBean fmwT2PBean) {

	}

	@Override
	public List<MovableComponent> doCopyConfig(FMWT2PCopyBean fmwT2PBean) throws FMWT2PCopyConfigException {

		String METHOD_NAME = "doCopyConfig :: ";
		List<MovableComponent> mvCmpList;   
		// read directive  and container list from Properties file and set it into cloning constants.
		setDirectiveAndContainerByparsingPropFile(fmwT2PBean);
		// One instance is shared because getConfigFileList reads state that getMovableComponents
		// fills in, so the component list must be built before the file list is read.
		OHSCopyConfig ohsCopyConfig = new OHSCopyConfig();
		/************************************************************************************************************ 
		 * Create a MovableComp and MovableItems for all the directory and files .
		 ************************************************************************************************************/
		{
			try {
				OHSComponentLoggerUtil.logTraceMessage("Creation of movableComponents started...");
				mvCmpList = ohsCopyConfig.getMovableComponents(fmwT2PBean);
				OHSComponentLoggerUtil.logTraceMessage("Creation of movableComponents finished.");
			} catch (Exception e) {
				throw new FMWT2PCopyConfigException("Exception occured while populating movable compoennts.", e);
			}
		}

		/************************************************************************************************************ 
		 * 2. Do Copy config.
		 ************************************************************************************************************/

		List<File> configFileList = ohsCopyConfig.getConfigFileList(); 

		// ############## STEP 2 ##############
		// Steps - Archive all configuration files in JAR
		OHSComponentLoggerUtil.logTraceMessage("Archive of all configuration files, started...");
		try {
			// Archives every listed config file into the jar stream under getActualSrcId(); the
			// paste side restores them using the same id.
			ohsCopyConfig.includeAllConfigFiles(configFileList, fmwT2PBean, getActualSrcId(), getJarOutputStream());
		} catch (Exception e) {
			throw new FMWT2PCopyConfigException(
					"Exception occured while archiving configuration files .", e);
		}
		OHSComponentLoggerUtil.logTraceMessage("Archiving of all configuration files finished.");

		// Carry the file permissions.
		try {
			// Here an exception is printed and the copy goes on, unlike the archive step above,
			// which aborts.
			if(CloningConstants.isUnix){ 
				//If this is unix, file permissions have to be preserved.
				ohsCopyConfig.carryPermissionOfAllConfigFiles(configFileList,fmwT2PBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}  

		// Carry Directive files
		OHSComponentLoggerUtil.logInfoId("CLONE-26118-INFO", new Object[]{"directive"});
		new OHSCopyConfig().includeCustomisableDirectiveFiles(fmwT2PBean, getActualSrcId(), getJarOutputStream());
		OHSComponentLoggerUtil.logInfoId("CLONE-26119-INFO", new Object[]{"directive"});
		// Records the directives and containers in a map on the bean so the paste phase can read
		// them back.
		new OHSCopyConfig().includeDirectiveAndConInMap(fmwT2PBean);

		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME+ "\n Source OHS component properties are = " + "\n " + fmwT2PBean.getComponentProperties() +"\n");
		String instanceLocation = fmwT2PBean.getCopyArgumentBean().getSourceInstanceLocation();
		String componentName = fmwT2PBean.getCopyArgumentBean().getSourceComponentName();
		// Built from the source instance and component names, mirroring the target-side lookup
		// done during paste.
		String httpd_conf_file_loc = new MovableComponentBuilder().getHttpdConfFilePath(instanceLocation, componentName);

		// When no httpd.conf path is found, the webgate capture is skipped without a warning.
		// Otherwise it is stored on the first movable component, and an empty list would throw
		// IndexOutOfBoundsException.
		if (httpd_conf_file_loc != null) {
			OHSComponentLoggerUtil.logInfoId("CLONE-26106-INFO");
			new WebgateConfHelper().captureWebgateInfo(mvCmpList.get(0), new File(httpd_conf_file_loc).getParent());
		}

		return mvCmpList;

	}

	@Override
	public void doPostCopyConfig(FMWT2PCopyBean fmwT2PBean) throws FMWT2PCopyConfigException {
	}

	private void setDirectiveAndContainerByparsingPropFile(FMWT2PCopyBean fmwT2PBean) throws FMWT2PCopyConfigException{
		try {
			// The property file is looked up under the source Oracle home; a parse failure stops
			// the copy before any component is built.
			OHSDirectiveContainerPropFileParser.parseDirectiveAndContainerPropFile(new File(fmwT2PBean.getCopyArgumentBean().getSourceOracleHome()));
		} catch (Exception e) {
			throw new FMWT2PCopyConfigException("Exception occured while parsing property file.", e);
		}
		OHSComponentLoggerUtil.logTraceMessage("Directives that will be taken care during copy config  : "+OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC);
		OHSComponentLoggerUtil.logTraceMessage("Directives that will be updated through parser during paste config : "+OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);
		OHSComponentLoggerUtil.logTraceMessage("Containers that will be taken care : "+OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE);
		OHSComponentLoggerUtil.logTraceMessage("Directives that will be archived : "+OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED);

	}
}
