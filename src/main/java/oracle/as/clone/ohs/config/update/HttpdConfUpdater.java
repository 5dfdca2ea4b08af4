/*
 * Applies target-side values from a move plan to configuration files. For each ConfigGroup whose
 * type maps to a restored file, the file is parsed into a Container, its values are rewritten in
 * memory, and the container is written back once. Matching is by position: the directives selected
 * for update take the group's ConfigProperty entries in order, and the leftover properties go in
 * order to the selected child containers. Each container's own nested properties are applied to
 * its contents in the same way, recursively. The file's directive and container order must
 * therefore line up with the move plan's property order.
 */
package oracle.as.clone.ohs.config.update;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSConfigParserUtil;
import oracle.as.clone.ohs.util.OHSContainerUtil;
import oracle.as.clone.util.ListUtil;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;
import oracle.ohs.parser.ParserException;

/**
 * HttpdConfUpdater updates configuration files with desired value provided in
 * the moveplan. Updation of config file is done using Container.
 */
public class HttpdConfUpdater {
	private static final String CLASS_NAME = "HttpdConfUpdater:";

	/**
	 * This method updates all configuration files by doing parsing and
	 * updation.
	 * 
	 * @param movePlan
	 * @param configFilenameAndPath
	 * @throws Exception
	 */
	public void updateAllConfigFiles(MovePlan movePlan, Map<String, String> configFilenameAndPath) throws Exception {

		final String METHOD_NAME = "updateAllConfigFiles :: ";

		// A null move plan skips all updates. configFilenameAndPath is first read once a group
		// with properties is reached, and must be non-null from then on.
		if (movePlan == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Moveplan should not null, returning");
			return;
		}

		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  Parsing and updating configuration files \n\n");

		// 1. Get the ConfigGroup elements from moveplan.
		List<ConfigGroup> configGroup_tg = new MovePlanHelper().getConfigGroupsFromMovePlan(movePlan);

		if (ListUtil.isZeroSize(configGroup_tg)) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " moveplan has no ConfigGroup. So returning");
			return;
		}

		// Groups are handled independently. An exception from one file's update is not caught
		// here, so it stops the remaining groups.
		for (ConfigGroup configGroup : configGroup_tg) {// 2. For each
														// configgroup element
														// , get the
														// corresponding file
														// path from
														// configFilenameAndPath
														// and update it.

			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  Updating configuration file : " + configGroup.getType());

			// 3. configGroup , if there is one or more ConofigProperty, then
			// continue for updation.
			List<ConfigProperty> configProperty_tg = configGroup.getConfigProperty();// <configProperty
																						// >

			if (ListUtil.isZeroSize(configProperty_tg)) {
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " No ConfigProperty is there, so continuing for next configuration file updation.");
				continue;
			}

			String fileName = configGroup.getType();
			// The key is built from the group type: type httpd.conf looks up
			// CONFIG_FILE_httpd.conf. Groups whose key is absent were not restored and are
			// skipped.
			String keyForFilePath = "CONFIG_FILE_" + fileName;
			
			
			if(!configFilenameAndPath.containsKey(keyForFilePath)) {
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Configuration file "+fileName+" was not restored this time. There will be no updation for this config file. Continuing for next property file updation"); 
				continue; // so continuing for next conf file.
			}
			
			// 4. Get the file Path from configFilenameAndPath.
			String targetFilePath = configFilenameAndPath.get(keyForFilePath);
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Config file's path at target env may be  " + targetFilePath);

			// A key mapped to null, or to a path that no longer exists, is logged and skipped, and
			// the other groups still run.
			if (targetFilePath != null && new File(targetFilePath ).exists()) {
				updateEachConfigFile(targetFilePath, configGroup);
			} else {
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Config file's path  at target env is invalid.");
			}

		}

	}

	/**
	 * updates configProperties in type named configuration file.
	 * 
	 * @param configFilePath
	 * @param configGroup
	 * @throws Exception
	 * @throws ParserException
	 */
	private void updateEachConfigFile(String configFilePath, ConfigGroup configGroup) throws Exception, ParserException {

		final String METHOD_NAME = "updateEachConfigFile :: ";

		// Repeats the caller's existence check so this method stands alone. A missing file returns
		// before any parsing.
		if (!new File(configFilePath).exists()) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Config file " + configFilePath + "  does not exist, so returning ");
			return;
		}

		// All changes are made on this in-memory container and written back after the last of
		// them, so a null container leaves the file untouched.
		Container container = OHSConfigParserUtil.getContainer(new File(configFilePath));

		if (container == null || configGroup == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  Either container or configGroup is null, returning  ");
			return;
		}

		// Start from top.
		updateEachTopContainer(container, configGroup);

		// The write happens whenever a container was obtained, even if the update steps changed no
		// value.
		OHSContainerUtil.writeContainerToConfFile(configFilePath, container);

	}

	/**
	 * Start with updating top container , RCDs and then RCCs.
	 * 
	 * @param container
	 * @param configGroup
	 */
	private void updateEachTopContainer(Container container, ConfigGroup configGroup) {

		final String METHOD_NAME = "updateEachTopContainer :: ";

		if (container == null || configGroup == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Either container or configGroup is null, returning  ");
			return;
		}

		List<ConfigProperty> configProperty_list = configGroup.getConfigProperty();

		if (ListUtil.isZeroSize(configProperty_list)) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " No ConfigProperty under configProperty, retunirng   ");
			return;
		}

		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Updation of top container started..... ");

		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Updation of all RCD started ...\n");
		// 1. for container and configProperty , update all RCDs.
		List<ConfigProperty> configProperty_list_left = updateAllRCDUnderContainer(container, configProperty_list);
		
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Updation of all RCD completed.\n");

		// Directives take properties first, and only what they did not use reaches the child
		// containers. For example, 2 directives and 5 properties leave the last 3 properties for
		// the containers.
		if (ListUtil.isZeroSize(configProperty_list_left)) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " No ConfigProperty left for container, so retuning ");
			return;
		}
		
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Updation all RCC container started...\n");

		// 2. for container and left configProperty , update all RCCs.
		updateAllRCCUnderContainer(container, configProperty_list_left);
		
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Updation of all RCC container completed.\n");


	}

	/**
	 * @param container
	 * @param configProperty_list
	 * 
	 *            to get all rcd directives (without exluded ones).
	 * 
	 *            for each directive, get corresponding configProperty from
	 *            list. Ideally both will be in same sequence.
	 * @return the configProperties left after updating the directives
	 */
	private List<ConfigProperty> updateAllRCDUnderContainer(Container container, List<ConfigProperty> configProperty_list) {
		final String METHOD_NAME = "updateAllRCDUnderContainer :: ";

		// Returns the input list as is when there is nothing to match, so every property counts as
		// left over.
		if (container == null || ListUtil.isZeroSize(configProperty_list)) {
			return configProperty_list;
		}

		List<DirectiveLine> rcd_list = getAllRCD(container);

		// i counts the properties used and is also the start index of the leftovers. It advances
		// once for each directive that gets a property, whether or not the names match.
		int i = 0;

		if (ListUtil.isNonZeroSize(rcd_list)) {

			for (DirectiveLine directiveLine : rcd_list) {
				// Directives beyond the number of properties keep their values and are only
				// logged. For example, 4 directives with 3 properties leave the fourth unchanged.
				if (configProperty_list.size() > i) {
					ConfigProperty configProperty = configProperty_list.get(i);// get
																				// each
																				// element
																				// in
																				// sequence
					updateEachDirective(directiveLine, configProperty);
					i++;
				} else {
					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " ERROR,  As no ConfigProperty is available for updation for directive " + directiveLine.getDirectiveName() + "\n");
				}

			}

		}
		List<ConfigProperty> leftConfigList = new ArrayList<ConfigProperty>();

		// Copies the properties from index i onward. With 5 properties and 2 directives the list
		// holds properties 2, 3 and 4; if all were used, it is empty.
		if (i < configProperty_list.size()) { // means some configProperty is
												// left.
			for (int j = i; j < configProperty_list.size(); j++) {
				leftConfigList.add(configProperty_list.get(j));
			}

		}

		return leftConfigList;
	}

	/**
	 * Returns the directives under the container which are to be updated.
	 * 
	 * @param container
	 * @return
	 */
	private List<DirectiveLine> getAllRCD(Container container) {

		// The selection is driven by DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC, and the order of the
		// returned list decides which property each directive receives.
		return OHSContainerUtil.getAllRCD(container, OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);

	}

	/**
	 * updates value of directive line from configProperty when names match
	 * 
	 * @param directiveLine
	 * @param configProperty
	 */
	private void updateEachDirective(DirectiveLine directiveLine, ConfigProperty configProperty) {
		final String METHOD_NAME = "updateEachDirective :: ";

		if (directiveLine == null || configProperty == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Either directiveLine or configproperty is empty");
			return;
		}

		// Names are compared ignoring case. On a mismatch the directive keeps its old value, but
		// the caller still counts the property as used.
		if (directiveLine.getName().equalsIgnoreCase(configProperty.getName())) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  , Directive name = " + directiveLine.getName() + "  , configProperty name = " + configProperty.getName() + " , where  old value = " + directiveLine.getValue() + " ,  new value  =  " + configProperty.getValue());
			directiveLine.setValue(configProperty.getValue());
		} else {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " ERROR , Directive name = " + directiveLine.getName() + "  from config file is mismatching with "+
					" property name = "+configProperty.getName() +" from moveplan.");
		}

	}

	/**
	 * updating RCC
	 * 
	 * @param container
	 * @param configProperty_list
	 * 
	 *            get all RCC under container for update
	 * 
	 *            for every RCC , get configPropetry from list. ideally both
	 *            will be in sync.
	 * 
	 */
	private void updateAllRCCUnderContainer(Container container, List<ConfigProperty> configProperty_list) {

		final String METHOD_NAME = "updateAllRCCUnderContainer :: ";

		if (container == null || ListUtil.isZeroSize(configProperty_list)) {
			return;
		}

		List<Container> rcc_list = getRCC(container);

		int i = 0;
		if (ListUtil.isNonZeroSize(rcc_list)) {

			for (Container con : rcc_list) {
				// Each selected child container takes the next property in order. Properties
				// beyond the container count are not used anywhere, and containers beyond the
				// property count are logged and left unchanged.
				if (configProperty_list.size() > i) {

					ConfigProperty conf = configProperty_list.get(i);
					// i is advanced before the recursive update, and each call below keeps its own
					// index, so nesting does not disturb this level's count.
					i++;
					updateEachInnerContainer(con, conf);

				} else {
					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " ERROR, No configProperty is there to update the container.");
				}

			}

		}

	}

	/**
	 * Get the RCC under container. getRCC = all childs under container which
	 * are to be updated.
	 * 
	 * @param container
	 * @return
	 */

	private List<Container> getRCC(Container container) {

		List<Container> rcc_list = new ArrayList<Container>();

		final boolean searchcontainers = false;
		final boolean searchincludes = false;
		final boolean includemulti = false;

		List<Container> containerList = container.getContainers(searchcontainers, searchincludes, includemulti);
	 
		if (ListUtil.isNonZeroSize(containerList)) {
			for (Container container_child : containerList) {
				 // Only direct children that pass isContainerNeedToBeTakenCare are kept. They stay
				 // in the order getContainers returns them, which fixes their pairing with
				 // properties.
				 boolean willUpdate = OHSContainerUtil.isContainerNeedToBeTakenCare(container_child, OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE, OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC);
				
				if (willUpdate) {
					rcc_list.add(container_child);
				}
			}
		}

		return rcc_list;

	}

	/**
	 * updates container and then calls updateAllRCDUnderContainer and
	 * updateAllRCCUnderContainer.
	 * 
	 * @param container
	 * @param configProperty
	 */
	private void updateEachInnerContainer(Container container, ConfigProperty configProperty) {

		if (container == null || configProperty == null) {
			return;
		}

		String conName = container.getName();

		// The container's own value is replaced only when its name is in
		// CONTAINERS_NEED_TO_BE_TAKEN_CARE. Otherwise the property's value is ignored, but its
		// nested properties are still applied below.
		if (conName != null && OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE.contains(conName)) {
			String newValue = configProperty.getValue();
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + "updateEachInnerContainer :: " + " Container old value was = " + container.getValue() + "  and setting to new value = " + newValue);
			container.setValue(newValue);
		}

		// The property's nested ConfigProperty list describes this container's contents. It is
		// matched the same way as the top level: directives first, then the remaining entries to
		// child containers, recursing to any depth.
		List<ConfigProperty> child_confProps = configProperty.getConfigProperty();

		if (ListUtil.isZeroSize(child_confProps)) {
			return;
		}
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + "updateEachInnerContainer :: " + " Updating child directives if any.");
		// update childs directive
		List<ConfigProperty> configProperty_list_left = updateAllRCDUnderContainer(container, child_confProps);

		// When the directives used every nested property, child containers are not visited and
		// keep their values.
		if (ListUtil.isZeroSize(configProperty_list_left)) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + "updateEachInnerContainer :: " + " Nothing more configPropetry left for container to be updated, so returning");
			return;
		}
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + "updateEachInnerContainer :: " + " Updating child container if any.");
		// then for children
		updateAllRCCUnderContainer(container, configProperty_list_left);

	}

}
