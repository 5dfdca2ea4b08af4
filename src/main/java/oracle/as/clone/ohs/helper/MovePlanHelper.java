/*
 * Loads an OHS move plan from XML against its schema, walks its config groups and nested config
 * properties, and rewrites Listen and VirtualHost port values for a target instance. Data flows
 * from getMovePlan into parseAndUpdateMovePlan, which runs updateMovePlan once per non-empty
 * config group. updateMovePlan first assigns Listen ports, then maps VirtualHost ports onto them,
 * and finally checks PlsqlDatabasePassword files. In FA mode the provided Listen host and port are
 * validated and kept rather than recalculated, and all problems are gathered before one exception
 * is thrown. The instance keeps targetInfoMap across calls, while the other public methods are
 * read-only lookups, a filter that copies out the directives of interest, and validation of
 * read-write values.
 */
package oracle.as.clone.ohs.helper;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.stream.XMLInputFactory;
import javax.xml.validation.SchemaFactory;

import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.util.ListUtil;
import oracle.as.clone.util.PasswordUtil;
import oracle.as.clone.util.PortUtil;
import oracle.as.clone.util.StringUtil;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.model.jaxb.moveplan.DataType;
import oracle.as.t2p.model.jaxb.moveplan.ItemMetadata;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.model.jaxb.moveplan.MoveDescriptor;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.moveplan.util.MovePlanGetterUtil;

/**
 * This class provide different helper methods to manage and operate on MovePlan
 * object.
 */
public final class MovePlanHelper {

	/**
	 * Prefix joined with each method's own METHOD_NAME to tag trace messages, giving for example
	 * "MovePlanHelper:printMovePlan :: ".
	 */
	private static final String CLASS_NAME = "MovePlanHelper:";

	/**
	 * Ports recorded by updateMovePlan under the keys -listenPort, -sslPort and -proxyPort. Each
	 * key is written once, by the first Listen that gets a port in the matching group, and is
	 * never cleared, so reusing one helper for several plans keeps the first plan's ports.
	 */
	private Map<String, String> targetInfoMap = new HashMap<String, String>();

	/**
	 * Print moveplan to log file
	 * 
	 * @param movePlan
	 */
	public void printMovePlan(MovePlan movePlan) {

		String METHOD_NAME = "printMovePlan :: ";

		if (movePlan == null)
			return;

		// Uses the same lookup as the other methods, so a plan missing its component or descriptor
		// yields an empty list and logs nothing.
		List<ConfigGroup> configGroup_tg = getConfigGroupsFromMovePlan(movePlan);
		if (ListUtil.isZeroSize(configGroup_tg))
			return;

		for (ConfigGroup configGroup : configGroup_tg) {

			List<ConfigProperty> configProperty_tg = configGroup
					.getConfigProperty();

			// Groups without properties are skipped without logging their file name.
			if (ListUtil.isZeroSize(configProperty_tg)) {
				continue;
			} else {
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
						+ " Config file name = " + configGroup.getType());
				// Only names found in the directive or container lists reach the log, but the walk
				// still descends into every child.
				printConfigProperty(configProperty_tg);
			}

		}

	}

	/**
	 * Recursively logs the directives and containers of interest.
	 * 
	 * @param configProperty_list
	 */
	private void printConfigProperty(List<ConfigProperty> configProperty_list) {

		String METHOD_NAME = "printConfigProperty :: ";

		if (ListUtil.isZeroSize(configProperty_list)) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
					+ "  No configProperty is there");
			return;
		} else {

			for (ConfigProperty confProperty : configProperty_list) {

				String key = confProperty.getName();
				String value = confProperty.getValue();

				// A name in the directive list is logged as a directive, and the container check
				// runs only when it is not, so a name in both lists is logged once.
				if (ListUtil.isListContain(
						OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC,
						key, true)) {
					OHSComponentLoggerUtil
							.logTraceMessage(" ConfigProperty directive Name = "
									+ key + "   value    " + value);
				} else if (OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE
						.contains(key)) {
					OHSComponentLoggerUtil
							.logTraceMessage(" ConfigPropertyy container Name = "
									+ key + "   value    " + value);
				}

				// Recursion runs for every property, logged or not, so directives nested inside
				// containers that are not of interest are still found.
				List<ConfigProperty> cnofigProperty_child = confProperty
						.getConfigProperty();
				if ((cnofigProperty_child != null)
						&& (cnofigProperty_child.size() > 0)) {
					printConfigProperty(cnofigProperty_child);
				}
			}

		}

	}

	/**
	 * Parses and update the move plan
	 * 
	 * @param movePlan
	 * @throws Exception
	 */
	public void parseAndUpdateMovePlan(MovePlan movePlan, String instanceLoc,
			boolean isFAEnv) throws Exception {

		String METHOD_NAME = "parseAndUpdateMovePlan :: ";

		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
				+ " Parsing and updating target moveplan \n");

		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
				+ " isFAEnv =" + isFAEnv);

		// An empty plan returns without error, even in FA mode.
		List<ConfigGroup> configGroup_tg = getConfigGroupsFromMovePlan(movePlan);
		if (ListUtil.isZeroSize(configGroup_tg))
			return;

		// Stays true until any group fails FA validation, and is consulted only when isFAEnv is
		// set.
		boolean finalStatus_fa = true;

		// Filled by updateMovePlan with one line per failing Listen across all groups, so the
		// final error reports every problem at once.
		StringBuilder sb_isFA = new StringBuilder();

		for (ConfigGroup configGroup : configGroup_tg) {

			// Null groups, groups with no type and groups with no properties are skipped before
			// any logging.
			if (isCGEmpty(configGroup))
				continue;

			List<ConfigProperty> configProperty_tg = configGroup
					.getConfigProperty();

			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME + METHOD_NAME
							+ " configuration file name = "
							+ configGroup.getType());

			if (ListUtil.isZeroSize(configProperty_tg)) {
				OHSComponentLoggerUtil
						.logTraceMessage(
								CLASS_NAME
										+ METHOD_NAME
										+ "  No ConfigProperty is there for this configuration file. Nothing to validate and update.");
				continue;
			}

			// FA mode logs its own start and end message ids for each group.
			if (!isFAEnv)
				OHSComponentLoggerUtil.logInfoId("CLONE-26110-INFO",
						new Object[] { configGroup.getType() });
			else
				OHSComponentLoggerUtil.logInfoId("CLONE-26171-INFO",
						new Object[] { configGroup.getType() });
			// Outside FA mode updateMovePlan either returns true or throws, so a false status
			// occurs only in FA mode.
			boolean status = updateMovePlan(configGroup, instanceLoc, isFAEnv,
					sb_isFA);

			// The non-short-circuit & evaluates both sides and gives the same result as && here. A
			// failing FA group skips its success message, but the loop goes on to the remaining
			// groups.
			if (isFAEnv & !status) {
				finalStatus_fa = false;
				continue;
			}

			if (status) {
				if (!isFAEnv)
					OHSComponentLoggerUtil.logInfoId("CLONE-26111-INFO",
							new Object[] { configGroup.getType() });
				else
					OHSComponentLoggerUtil.logInfoId("CLONE-26172-INFO",
							new Object[] { configGroup.getType() });
			}

		}

		// The exception is raised only after every group has been checked, with all gathered
		// messages passed as the CLONE-26003 cause.
		if (isFAEnv && !finalStatus_fa) {
			OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26003",
					new Object[] {}, new Object[] { sb_isFA.toString() },
					new Object[] {});
			throw new Exception("Error in validating Listen host and port.");
		}

	}

	/**
	 * Calculates a port for the given configuration file, using a port range
	 * that depends on the file.
	 * 
	 * @param portUtil
	 * @param fileName
	 * @param value
	 *            port provided in the moveplan
	 * @return a port value that can be used for Listen, VirtualHost, Port etc
	 *         directives
	 * @throws Exception
	 */

	private int getNewPort(PortUtil portUtil, String fileName, String value)
			throws Exception {

		// Default range for any file other than the three named below; file names are compared
		// ignoring case.
		int startPort = OHSComponentCloningConstants.OHS_DEFAULT_START_PORT;
		int endPort = OHSComponentCloningConstants.OHS_DEFAULT_END_PORT;

		if (fileName.equalsIgnoreCase("httpd.conf")) {
			startPort = OHSComponentCloningConstants.OHS_LISTEN_START_PORT;
			endPort = OHSComponentCloningConstants.OHS_LISTEN_END_PORT;
		} else if (fileName.equalsIgnoreCase("ssl.conf")) {
			startPort = OHSComponentCloningConstants.OHS_SSL_LISTEN_START_PORT;
			endPort = OHSComponentCloningConstants.OHS_SSL_LISTEN_END_PORT;
		} else if (fileName.equalsIgnoreCase("admin.conf")) {
			startPort = OHSComponentCloningConstants.OHS_PROXY_START_PORT;
			endPort = OHSComponentCloningConstants.OHS_PROXY_END_PORT;
		}

		// The range and a key built from the file name, for example PORT_LISTEN_OHS_httpd.conf
		// with 7777 to 9999, are handed to PortUtil together with the moveplan's port. Which port
		// is returned within them is decided by PortUtil.
		return portUtil.getPort(value, null, startPort, endPort,
				"PORT_LISTEN_OHS_" + fileName);

	}

	/**
	 * Returns the field itself, not a copy, so callers see later updates and can change its
	 * entries.
	 */
	public Map<String, String> getTargetInfoMap() {
		return targetInfoMap;
	}

	/**
	 * Returns the config groups of the moveplan, or an empty list if there are
	 * none.
	 * 
	 * @param movePlan
	 * @return
	 */
	public List<ConfigGroup> getConfigGroupsFromMovePlan(MovePlan movePlan) {

		String METHOD_NAME = "getConfigGroupsFromMovePlan :: ";

		// Starts as an empty list so that a null plan, component or descriptor each returns an
		// empty list rather than null.
		List<ConfigGroup> configGroup_list = new ArrayList<ConfigGroup>();

		if (movePlan == null) {
			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME
							+ METHOD_NAME
							+ " moveplan is null, so returning null");
			return configGroup_list;
		}

		MovableComponent mComp = movePlan.getMovableComponent();
		if (mComp == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
					+ " movableComponetn is null, returning null");
			return configGroup_list;
		}

		MoveDescriptor mDesc = mComp.getMoveDescriptor();

		if (mDesc == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
					+ " MoveDescriptor is not, returning null");
			return configGroup_list;
		}

		// Whatever list the descriptor holds is returned as is, without copying here.
		configGroup_list = mDesc.getConfigGroup();

		return configGroup_list;
	}

	/**
	 * return the ConfigGroup identified by the provided type( for example
	 * httpd.conf, ssl.conf, admin.conf)
	 * 
	 * @param movePlan
	 * @param configGroupType
	 * @return
	 */
	public ConfigGroup getConfigGroupByTypeFromMovePlan(MovePlan movePlan,
			String configGroupType) {

		List<ConfigGroup> configGroup_list = getConfigGroupsFromMovePlan(movePlan);

		if (ListUtil.isZeroSize(configGroup_list))
			return null;

		// The first group whose type equals the requested one, ignoring case, wins. Null is
		// returned when none matches or the plan has no groups.
		for (ConfigGroup configGroup : configGroup_list) {

			if (configGroup.getType().equalsIgnoreCase(configGroupType)) {
				return configGroup;
			}
		}

		return null;
	}

	/**
	 * it will go recursive to find all config properties with the property name
	 * provided as input
	 * 
	 * @param configGroup
	 * @param configPropertyName
	 * @return
	 */
	public List<ConfigProperty> getConfigPropertiesByNameFromConfigGroup(
			ConfigGroup configGroup, String configPropertyName) {

		List<ConfigProperty> configProperty_list = new ArrayList<ConfigProperty>();

		if (configGroup == null)
			return configProperty_list;

		// Each top-level property is searched with the recursive per-property search, and matches
		// are appended in document order.
		List<ConfigProperty> configProperties = getConfigPropertiesFromConfigGroup(configGroup);

		if (ListUtil.isNonZeroSize(configProperties)) {
			for (ConfigProperty cp : configProperties) {
				List<ConfigProperty> configProperties_child = getConfigPropertiesByNameFromConfigProperty(
						cp, configPropertyName);
				if (ListUtil.isNonZeroSize(configProperties_child)) {
					configProperty_list.addAll(configProperties_child);
				}
			}
		}

		return configProperty_list;
	}

	/**
	 * It will do recursive search and return all config properties with the
	 * provided name
	 * 
	 * @param configProperty
	 * @param configPropertyName
	 * @return
	 */

	public List<ConfigProperty> getConfigPropertiesByNameFromConfigProperty(
			ConfigProperty configProperty, String configPropertyName) {

		List<ConfigProperty> configProperty_list = new ArrayList<ConfigProperty>();

		if (configProperty == null)
			return configProperty_list;

		// The name match ignores case. The node itself is added before any matching descendants,
		// giving a pre-order result: a VirtualHost holding a nested VirtualHost yields both, outer
		// first.
		if (configProperty.getName().equalsIgnoreCase(configPropertyName))
			configProperty_list.add(configProperty);

		List<ConfigProperty> configProperties = getConfigPropertiesFromConfigProperty(configProperty);

		if (ListUtil.isNonZeroSize(configProperties)) {
			for (ConfigProperty cp : configProperties) {
				List<ConfigProperty> configProperties_child = getConfigPropertiesByNameFromConfigProperty(
						cp, configPropertyName);
				if (ListUtil.isNonZeroSize(configProperties_child)) {
					configProperty_list.addAll(configProperties_child);
				}
			}
		}

		return configProperty_list;
	}

	/**
	 * It will return treetop configproperties only
	 * 
	 * @param configGroup
	 * @return
	 */
	public List<ConfigProperty> getConfigPropertiesFromConfigGroup(
			ConfigGroup configGroup) {

		String METHOD_NAME = "getConfigPropertiesFromConfigGroup :: ";

		// Returns null, not an empty list, for a null group, so callers must check before
		// iterating.
		List<ConfigProperty> configProperty_list = null;

		if (configGroup == null) {
			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME
							+ METHOD_NAME
							+ " configGroup is null, so returning null");
			return configProperty_list;
		}

		// Only the group's direct properties are returned; nested ones are reached through
		// getConfigPropertiesFromConfigProperty.
		configProperty_list = configGroup.getConfigProperty();
		return configProperty_list;
	}

	/**
	 * it will return top ConfigPropeties inside a config properties
	 * 
	 * @param configProperty
	 * @return
	 */
	public List<ConfigProperty> getConfigPropertiesFromConfigProperty(
			ConfigProperty configProperty) {

		String METHOD_NAME = "getConfigPropertiesFromConfigProperty :: ";

		List<ConfigProperty> configProperty_list = null;

		if (configProperty == null) {
			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME
							+ METHOD_NAME
							+ " configProperty is null, so returning null");
			return configProperty_list;
		}

		configProperty_list = configProperty.getConfigProperty();
		return configProperty_list;
	}

	/**
	 * JAXB context path, the package of the generated moveplan classes from which newInstance
	 * builds the context.
	 */
	private String CTXPATH = "oracle.as.t2p.model.jaxb.moveplan";

	/**
	 * Reads the moveplan xml file and creates the moveplan object. This method
	 * also validates the move plan xml against the Schema. If the move plan xml
	 * cannot be read or is not valid then null is returned.
	 * 
	 * 
	 * @param filelistXMLLoc
	 *            ComponentMovePlan xml full path.
	 * @return {@link MovePlan}
	 */

	public MovePlan getMovePlan(String filelistXMLLoc) {

		try {

			// Create an JAXBContext object for content specific factories and
			// classes generated for moveplan
			JAXBContext jContext = JAXBContext.newInstance(CTXPATH);
			Unmarshaller unmarshaller = jContext.createUnmarshaller();
			// The schema is loaded from the classpath, so a missing resource ends the read before
			// the moveplan file is opened.
			URL url = getClass().getResource(
					"/oracle/as/t2p/model/schema/moveplan/movePlan.xsd");

			// Ensure could find move plan Schema file
			if (url == null) {
				System.out.println(">>>  url is null");
				return null;
			}

			// Attaching the schema makes the unmarshaller validate while reading, and each problem
			// is routed to the handler set on the next line.
			unmarshaller
					.setSchema(SchemaFactory.newInstance(
							XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(url));
			unmarshaller.setEventHandler(new MovePlanValidationHandler());

			// Read without DTDs and external entities
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			// Turning off DTD support and external entities keeps the reader from fetching or
			// expanding anything beyond the given file.
			xmlInputFactory.setProperty(
					XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);

			// Unmarshall the file list XML document; the file is closed once it is read.
			try (FileInputStream planStream = new FileInputStream(filelistXMLLoc)) {
				MovePlan regPlan = (MovePlan) unmarshaller
						.unmarshal(xmlInputFactory.createXMLStreamReader(planStream));

				return regPlan;
			}

		} catch (Exception e) {
			// Any failure ends up here and yields null: context creation, schema load, a missing
			// file, or a validation error that aborts the read.
			e.printStackTrace();
			// Error during unmarshalling, return..no need to proceed
			return null;
		}

	}

	/**
	 * Schema events of severity ERROR or FATAL_ERROR are printed with their location and stop the
	 * unmarshal, because returning false makes JAXB abort with an exception. Warnings return true
	 * and reading continues.
	 */
	class MovePlanValidationHandler implements ValidationEventHandler {

		@Override
		public boolean handleEvent(ValidationEvent ve) {
			// ValidationEvent types
			if (ve.getSeverity() == ValidationEvent.ERROR
					|| ve.getSeverity() == ValidationEvent.FATAL_ERROR) {
				ValidationEventLocator locator = ve.getLocator();
				// Print message from valdation event
				System.out
						.println("Invalid arguments document: " + locator.getURL());
				System.out.println("Error: " + ve.getMessage());
				// Output line and column number
				System.out.println("Error at column " + locator.getColumnNumber()
						+ ", line " + locator.getLineNumber());
				return false;
			}
			return true;
		}
	}

	/**
	 * Builds a new plan holding only the groups and property subtrees that contain a name from the
	 * PC directive list or the container list, and keeps the component type. Groups left with
	 * nothing are dropped, and null is returned when no group survives. The input's component and
	 * descriptor are read without checks, so they must be non-null.
	 */
	public MovePlan getUpdatedMovePlanAfterRemovingCustomisableDirective(
			MovePlan moveplan_orig) {

		MovableComponent mc_orig = moveplan_orig.getMovableComponent();
		MoveDescriptor md_orig = mc_orig.getMoveDescriptor();
		List<ConfigGroup> cg_list_orig = md_orig.getConfigGroup();

		List<ConfigGroup> cg_list_final = new ArrayList<ConfigGroup>();

		for (ConfigGroup cg : cg_list_orig) {

			// Empty or typeless groups are skipped before filtering, so every copied group has a
			// type.
			if (isCGEmpty(cg))
				continue;

			List<ConfigProperty> cp_list = cg.getConfigProperty();
			List<ConfigProperty> cp_list_final = getUpdatedConfigPropertyList(cp_list);

			if (ListUtil.isNonZeroSize(cp_list_final)) {
				// A fresh group is built rather than editing the original, so only the filtered
				// properties are attached and the input plan is left unchanged.
				ConfigGroup cg_final = new ConfigGroup();
				cg_final.setType(cg.getType());
				cg_final.getConfigProperty().addAll(cp_list_final);
				cg_list_final.add(cg_final);
			}

		}

		if (ListUtil.isNonZeroSize(cg_list_final)) {
			MovePlan mp = new MovePlan();
			MoveDescriptor mDesc = new MoveDescriptor();
			MovableComponent mc = new MovableComponent();
			mDesc.getConfigGroup().addAll(cg_list_final);
			mc.setMoveDescriptor(mDesc);
			mc.setComponentType(mc_orig.getComponentType());
			mp.setMovableComponent(mc);
			return mp;
		} else
			return null;
	}

	/**
	 * Read the Config property list and return the ConfigPropertyList holding
	 * only the value which need to be taken care
	 * 
	 * @param cp_list
	 * @return
	 */
	private List<ConfigProperty> getUpdatedConfigPropertyList(
			List<ConfigProperty> cp_list) {

		List<ConfigProperty> cp_list_final = new ArrayList<ConfigProperty>();

		if (ListUtil.isZeroSize(cp_list)) {
			return cp_list_final;
		}

		// Each top-level property becomes either a filtered copy or null. Nulls are dropped, so an
		// empty result means nothing of interest was found.
		for (ConfigProperty cp : cp_list) {

			ConfigProperty cp_final = getUpdatedConfigProperty(cp);
			if (cp_final != null)
				cp_list_final.add(cp_final);

		}

		return cp_list_final;
	}

	/**
	 * Returns ConfigProperty having the configproperty which need to be taken
	 * care, from the configproperty list with
	 * 
	 * @param cp
	 * @return
	 */
	private ConfigProperty getUpdatedConfigProperty(ConfigProperty cp) {

		ConfigProperty cp_final = null;

		if (cp == null)
			return cp_final;

		String cp_name = cp.getName();

		// is it customizable property?
		if ((ListUtil.isListContain(OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC,
				cp_name, true) || OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE
				.contains(cp_name))
				&& (cp_final == null)) {
			cp_final = buildConfigproperty(cp_name, cp.getValue(), cp.getItemMetadata());
		}

		// Children are filtered recursively, and a kept child forces its parent to be kept too, so
		// the path from the top down to every directive of interest survives. For example, a
		// container whose name is in neither list but holds a listed directive is copied with just
		// that child.
		List<ConfigProperty> cp_list_child = cp.getConfigProperty();

		for (ConfigProperty cp_child : cp_list_child) {

			// checking does the child config has customization property in it.
			ConfigProperty cp_child_final = getUpdatedConfigProperty(cp_child);
			if (cp_child_final != null) {
				if (cp_final == null)
					cp_final = buildConfigproperty(cp_name, cp.getValue(),
							cp.getItemMetadata());
				// Only filtered children are attached; children holding nothing of interest are
				// left out of the copy.
				cp_final.getConfigProperty().add(cp_child_final);
			}

		}

		return cp_final;
	}

	/**
	 * Builds the dummy configproperty object having simple attribute set
	 * 
	 * @param configName
	 * @param configValue
	 * @param itemMetadata
	 * 
	 * @return configproperty object having the given input values
	 */
	private ConfigProperty buildConfigproperty(String configName,
			String configValue, ItemMetadata itemMetadata) {

		// Copies only name, value and metadata. No children are copied here; the caller adds the
		// filtered ones.
		ConfigProperty cp = new ConfigProperty();
		cp.setName(configName);
		cp.setValue(configValue);
		cp.setItemMetadata(itemMetadata);
		return cp;

	}

	/**
	 * It finds the configgroup( for example httpd.conf) which carries the
	 * config property ( for example ResourceConfig) provided as it's input.
	 * 
	 * @param movePlan
	 * @param ConfigPropertyName
	 * @return
	 */
	public String getConfigGroupTypeHavingConfigPropName(MovePlan movePlan,
			String ConfigPropertyName) {

		OHSComponentLoggerUtil
				.logTraceMessage("Trying to find out which configuration file carries "
						+ ConfigPropertyName + " directive. ");

		// Searches the full nesting of each group in plan order and reports the type of the first
		// group holding the name anywhere, or null.
		ConfigGroup configGroup = getConfigGroupHavingConfigPropName(movePlan,
				ConfigPropertyName);

		if (configGroup == null) {

			OHSComponentLoggerUtil.logTraceMessage("No configuration file carries "
					+ ConfigPropertyName + " directive. ");
			return null;

		} else {

			return configGroup.getType();
		}

	}

	public List<ConfigGroup> getConfigGroupsHavingConfigPropName(
			MovePlan movePlan, String ConfigPropertyName) {

		List<ConfigGroup> configGroup_tg = getConfigGroupsFromMovePlan(movePlan);
		if (ListUtil.isZeroSize(configGroup_tg)) {
			OHSComponentLoggerUtil
					.logTraceMessage("There is no ConfigGroup in the moveplan.");
			// Returns null when the plan has no groups, but an empty list when groups exist and
			// none holds the name, so callers need to handle both.
			return null;
		}

		List<ConfigGroup> configGroups = new ArrayList<ConfigGroup>();
		// Every group is checked, so all groups holding the name are returned in plan order,
		// unlike the first-match method below.
		for (ConfigGroup configGroup : configGroup_tg) {

			OHSComponentLoggerUtil
					.logTraceMessage("Checking ConfigGroup of "
							+ configGroup.getType() + " to know whether "
							+ ConfigPropertyName + " is present or not.");

			boolean status = doesConfigGroupContainsConfigPropName(configGroup,
					ConfigPropertyName);

			if (status) {
				OHSComponentLoggerUtil.logTraceMessage(configGroup.getType()
						+ " contains " + ConfigPropertyName);
				configGroups.add(configGroup);
			} else {
				OHSComponentLoggerUtil.logTraceMessage(configGroup.getType()
						+ " does not contain " + ConfigPropertyName);
			}

		}
		return configGroups;

	}

	/**
	 * Iterate through all config groups in moveplan to find out the first one
	 * which carries the given config property.
	 * 
	 * @param movePlan
	 * @param ConfigPropertyName
	 * @return
	 */
	public ConfigGroup getConfigGroupHavingConfigPropName(MovePlan movePlan,
			String ConfigPropertyName) {

		List<ConfigGroup> configGroup_tg = getConfigGroupsFromMovePlan(movePlan);
		if (ListUtil.isZeroSize(configGroup_tg)) {
			OHSComponentLoggerUtil
					.logTraceMessage("There is no ConfigGroup in the moveplan.");
			return null;
		}

		for (ConfigGroup configGroup : configGroup_tg) {

			OHSComponentLoggerUtil
					.logTraceMessage("Checking ConfigGroup of "
							+ configGroup.getType() + " to know whether "
							+ ConfigPropertyName + " is present or not.");

			boolean status = doesConfigGroupContainsConfigPropName(configGroup,
					ConfigPropertyName);

			if (status) {
				OHSComponentLoggerUtil.logTraceMessage(configGroup.getType()
						+ " contains " + ConfigPropertyName);
				// Stops at the first group found, so later groups holding the same name are not
				// checked.
				return configGroup;
			} else {
				OHSComponentLoggerUtil.logTraceMessage(configGroup.getType()
						+ " does not contain " + ConfigPropertyName);
			}

		}
		return null;
	}

	/**
	 * It search the configGroup carries the ConfigPropertyName( for example
	 * ResourceConfig)
	 * 
	 * @param configGroup
	 * @param ConfigPropertyName
	 * @return
	 */
	private boolean doesConfigGroupContainsConfigPropName(
			ConfigGroup configGroup, String ConfigPropertyName) {

		// The group must be non-null; the callers pass items from the plan's group list.
		List<ConfigProperty> configProperty_tg = configGroup.getConfigProperty();
		if (ListUtil.isZeroSize(configProperty_tg))
			return false;
		// Returns at the first top-level property whose subtree holds the name.
		for (ConfigProperty cp : configProperty_tg) {
			boolean status = doesConfigPropertyContainsConfigPropName(cp,
					ConfigPropertyName);
			if (status)
				return true;
		}
		return false;

	}

	/**
	 * Recursively checks whether the config property or any of its children
	 * has the given name.
	 * 
	 * @param cp
	 * @param ConfigPropertyName
	 * @return
	 */
	private boolean doesConfigPropertyContainsConfigPropName(ConfigProperty cp,
			String ConfigPropertyName) {

		if (cp == null)
			return false;

		String cp_name = cp.getName();
		// A null name is skipped rather than compared, so unnamed nodes are still searched through
		// their children. Matching ignores case.
		if ((cp_name != null)
				&& (cp_name.equalsIgnoreCase(ConfigPropertyName)))
			return true;

		List<ConfigProperty> cp_list = cp.getConfigProperty();
		if (ListUtil.isNonZeroSize(cp_list)) {
			for (ConfigProperty cp_child : cp_list) {
				boolean status = doesConfigPropertyContainsConfigPropName(
						cp_child, ConfigPropertyName);
				if (status)
					return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if the moveplan is valid otherwise returns false.
	 * 
	 * Validate the move plan by iterating through the list of configproeprty.
	 * 
	 * For each configroperty, check the scope of the configproperty. if
	 * ReadWrite then check the data type declared in the configproeprty.
	 * Only String and Integer data types are checked. If DataType is integer
	 * then checked to ensure that value of the configproperty is a valid port
	 * value. If the datatype is specified as String, then check is done to
	 * ensure that value of the configproperty is not an empty string. Apart
	 * from this, If passWord is specified as true for any value of
	 * configproperty then password is extracted from the file given as value.
	 *
	 * 
	 * @param movePlan
	 * @return
	 */

	public boolean validateMovePlan(MovePlan movePlan) {

		String METHOD_NAME = "validateMovePlan :: ";

		// A null plan or one without groups counts as invalid, whereas groups without properties
		// are skipped and do not affect the result.
		if (movePlan == null)
			return false;

		List<ConfigGroup> configGroup_tg = getConfigGroupsFromMovePlan(movePlan);
		if (ListUtil.isZeroSize(configGroup_tg))
			return false;

		boolean final_status = true;

		for (ConfigGroup configGroup : configGroup_tg) {

			if (isCGEmpty(configGroup))
				continue;

			List<ConfigProperty> configProperty_tg = configGroup
					.getConfigProperty();

			if (ListUtil.isZeroSize(configProperty_tg))
				continue;

			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
					+ " Validating ConfigGroup where Config file name = "
					+ configGroup.getType());

			// Every group is validated even after one fails, so all problems are logged. The
			// result is false if any group fails.
			boolean status = ValidateConfigProperty(configProperty_tg);
			if (!status) {
				final_status = status;
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
						+ " validation status for " + configGroup.getType()
						+ " is = " + status);
			} else
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
						+ " validation status for " + configGroup.getType()
						+ " is = " + status);

		}

		return final_status;
	}

	/**
	 * Iterate through all configroperties. check the scope for each and for all
	 * with scope 'ReadWrite' check the data type and if password is specified as
	 * 'True' If datatype is String then checked that configproerpty value is
	 * ampty or not
	 * 
	 * 
	 * If dataType specified is Integer then checked that configproperty value
	 * contains valid port value
	 * 
	 * 
	 * @param configProperty_list
	 * @return
	 */
	private boolean ValidateConfigProperty(
			List<ConfigProperty> configProperty_list) {

		String METHOD_NAME = "ValidateConfigProperty :: ";

		if (ListUtil.isZeroSize(configProperty_list)) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
					+ "  No configProperty is there to validate.");
			// An empty level is treated as valid.
			return true;
		} else {

			boolean final_status = true;

			for (ConfigProperty confProperty : configProperty_list) {

				String key = confProperty.getName();
				String value = confProperty.getValue();
				// Every property is expected to carry item metadata, since its scope is read
				// without a null check.
				ItemMetadata itemMetadata = confProperty.getItemMetadata();

				DataScope scope = itemMetadata.getScope();
				// If scope is Read writw then only validate the values given
				if (scope != null && scope.equals(DataScope.READ_WRITE)) {

					DataType dataType = itemMetadata.getDataType();
					Boolean isPassword = itemMetadata.isPassword();

					// STRING values fail when empty, INTEGER values go through validatePortValue,
					// and other data types are not checked.
					if (dataType != null && dataType.equals(DataType.STRING)) {
						if (StringUtil.isEmpty(value)) {
							final_status = false;
							OHSComponentLoggerUtil.logInfoId(
									"CLONE-26160-INFO", new Object[] { key });
						}
					} else if (dataType != null
							&& dataType.equals(DataType.INTEGER)) {
						// validatePortValue signals failure by throwing, so the catch logs the
						// same CLONE-26161 id as the false branch, plus the reason.
						try {
							if (!validatePortValue(value)) {
								final_status = false;
								OHSComponentLoggerUtil.logInfoId(
										"CLONE-26161-INFO", new Object[] { key,
												value });
							}
						} catch (Exception e) {
							final_status = false;
							OHSComponentLoggerUtil.logInfoId("CLONE-26161-INFO",
									new Object[] { key, value });
							OHSComponentLoggerUtil.logInfoMessage(e.getMessage());
						}
					}

					// A password property's value is a file path, and the check fails when
					// PasswordUtil returns null for it. This check applies in addition to the data
					// type check.
					if ((isPassword != null) && isPassword.booleanValue()) {

						String password = PasswordUtil
								.extractPasswordFromFile(value, key);
						if (password == null) {
							final_status = false;
							OHSComponentLoggerUtil.logInfoId("CLONE-26149-INFO",
									new Object[] { key, value });
							OHSComponentLoggerUtil.logInfoMessage("Password file "
									+ value + " is invalid.");
						}

					}
				}

					// Children carry their own scope, so those of a read-only container are
					// checked too.
					List<ConfigProperty> cnofigProperty_child = confProperty
							.getConfigProperty();
					if ((cnofigProperty_child != null)
							&& (cnofigProperty_child.size() > 0)) {
						// A failing child clears the overall result, but the loop continues over
						// siblings so each bad value is logged.
						boolean status = ValidateConfigProperty(cnofigProperty_child);
						if (!status)
							final_status = status;
					}

			}

			return final_status;

		}

	}

	/**
	 * Checks that the port value is an integer within the valid port range.
	 * 
	 * @param port
	 * @return true if the port is valid
	 * @throws Exception
	 */
	private boolean validatePortValue(String port) throws Exception {

		// Never returns false. An empty, non-numeric or out-of-range value throws
		// IllegalArgumentException, and an all-digit value too large for int, such as 99999999999,
		// throws NumberFormatException from parseInt.
		if (StringUtil.isEmpty(port))
			throw new IllegalArgumentException("Port value is empty ");

		// The pattern allows only digits, so signs and spaces fail, while "0080" passes and parses
		// to 80.
		String regex = "[0-9]*";
		boolean isValidIntegerPattern = Pattern.matches(regex, port);

		if (!isValidIntegerPattern)
			throw new IllegalArgumentException("Port value " + port
					+ " as it contains non integer values. ");

		int port_int = Integer.parseInt(port);
		// Example: "0" and "65536" are rejected, while "1" and "65535" are accepted.
		if ((port_int < OHSComponentCloningConstants.PORT_MIN_VALUE)
				|| (port_int > OHSComponentCloningConstants.PORT_MAX_VALUE)) {
			throw new IllegalArgumentException("Port value " + port
					+ " as it is not within the range[ "
					+ OHSComponentCloningConstants.PORT_MIN_VALUE + " , "
					+ OHSComponentCloningConstants.PORT_MAX_VALUE + " ]. ");
		}

		return true;

	}

	/**
	 * This method updates the value of Listen property.
	 * <p>
	 * It reads all ConfigProperties named 'Listen' in the config group input.
	 * If value of this config property is in host:port format, then it extracts
	 * the port number. Then it gets the new port number for this and updates the
	 * configproperty value with the extracted host name(if any) and new port
	 * number Else, it finds out the port number from the value and calculates
	 * new port number for it. In FA environment the provided host and port are
	 * validated and kept instead.
	 * 
	 * 
	 * <p>
	 * It reads all ConfigProperties named 'VirtualHost' in the config group
	 * input. If value is in -:port/hostname:port format then extracts the port
	 * number and compare with the values available in Map which we prepared
	 * based on the updation we have done in the listen port. If we find matching
	 * value then we update the port number in the configproperty value to the
	 * corresponding value retrieved from the map. The Listen ports left over are
	 * then used for any VirtualHost whose port could not be matched.
	 * 
	 * @param cg
	 *            ConfigGroup
	 * @param instanceLoc
	 *            Target Domain location.
	 * @param isFAEnv
	 * @return false if in FA environment any Listen host or port is invalid
	 */

	private boolean updateMovePlan(ConfigGroup cg, String instanceLoc,
			boolean isFAEnv, StringBuilder sb_isFA) throws Exception {

		String METHOD_NAME = "updateMovePlan :: ";

		// The group type is the config file name; it picks the port range in getNewPort and which
		// targetInfoMap key is filled.
		String fileNameIsCGType = cg.getType();

		MovePlanGetterUtil mUtil = new MovePlanGetterUtil();

		// All Listen properties at any depth of the group, as returned by MovePlanGetterUtil.
		List<ConfigProperty> cp_list_listen = mUtil
				.getAllConfigPropertiesByNameFromConfigGroup(cg, "Listen");

		// Listen value provided ( which can be in either case port or
		// host:port
		// format
		List<String> listen_list_provided = new ArrayList<String>();

		// value of listen directive value after update
		List<String> listen_list_calculated = new ArrayList<String>();

		// Port assigned for the Listen directive. This is pure port number not
		// in host:port format
		List<String> port_list = new ArrayList<String>();

		// map containing provided value and calculated value of listen
		// directive
		Map<String, String> listen_port_provided_assigned = new HashMap<String, String>();

		// Set when any Listen fails the FA checks. After the loop it makes the method return false
		// before VirtualHost handling.
		boolean anyInvalidHostOrPort = false;

		// iterate through each Listen directive and assign a new port
		if (cp_list_listen != null && cp_list_listen.size() > 0) {

			OHSComponentLoggerUtil.logTraceMessage("Number of Listen config property in the configFile "
					+ fileNameIsCGType + " =" + cp_list_listen.size());

			for (ConfigProperty confProperty : cp_list_listen) {

				String key = confProperty.getName();
				String value = confProperty.getValue();
				listen_list_provided.add(value);
				String listen_dir_port_value = "";
				String listen_dir_host_value = "";

				OHSComponentLoggerUtil.logTraceMessage("Directive name =" + key
						+ " and its value =" + value);
				// A colon after the first character splits host from port, and only the first
				// colon splits: "myhost:7777" gives host "myhost" and port "7777". A value with no
				// colon, or a null value, is taken whole as the port, with an empty host.
				if (value != null && value.indexOf(":") > 0) {

					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
							+ " Listen directive was in host:port format and its value is = "
							+ value);
					listen_dir_host_value = value.substring(0,
							value.indexOf(":"));
					listen_dir_host_value = listen_dir_host_value.trim();

					// For "myhost:" nothing follows the colon, so the port stays empty, which
					// fails the integer check in FA mode.
					if (value.length() > (value.indexOf(":") + 1))
						listen_dir_port_value = value.substring(value
								.indexOf(":") + 1);

					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
							+ " Only port number from Listen directive is "
							+ listen_dir_port_value);

				} else {
					listen_dir_port_value = value;
				}

				/*
				 * Get the PORT which needs to be set for matching listen
				 * directive in httpd.conf
				 */
				int newPort = -1;

				// In FA mode the provided port is validated and kept; otherwise a new port is
				// chosen through getNewPort.
				if (isFAEnv) {

					boolean isPortNotAnInt = false;
					boolean isPortNotWithinRange = false;
					boolean isHostInvalid = false;

					// check whether port value contains digit.
					try {
						// This parse only tests the format. A failure is recorded as a message and
						// a flag, so the range and host checks for this Listen still run and
						// report together.
						Integer.parseInt(listen_dir_port_value);
					} catch (Exception e) {
						sb_isFA.append("From config group "
								+ fileNameIsCGType
								+ " , the value of \"Listen\" config property was "
								+ value + " , but the port "
								+ listen_dir_port_value
								+ " was not an integer value.\n");
						isPortNotAnInt = true;
					}

					if (!isPortNotAnInt) {
						// check whether port value is within range
						int port_int_value = Integer
								.parseInt(listen_dir_port_value);

						// Same range as validatePortValue: 1 to 65535 inclusive.
						if ((port_int_value < OHSComponentCloningConstants.PORT_MIN_VALUE)
								|| (port_int_value > OHSComponentCloningConstants.PORT_MAX_VALUE)) {

							sb_isFA.append("From config group "
									+ fileNameIsCGType
									+ " , the value of \"Listen\" config property was "
									+ value + " , but the port value "
									+ listen_dir_port_value
									+ " was not within the range [ "
									+ OHSComponentCloningConstants.PORT_MIN_VALUE + " - "
									+ OHSComponentCloningConstants.PORT_MAX_VALUE + "].\n");
							isPortNotWithinRange = true;
						}
					}

					/*
					 * If FA mode, then check the port provided is either
					 * active(in use) or not [PORT CHECK CALLS TO PORTUTIL]
					 */
					PortUtil portUtil = new PortUtil(new File(instanceLoc));

					boolean status = true;
					try {

						// check whether host value provided resolves
						InetAddress inetAddress = null;
						// Host resolution is skipped for an empty host and for the wildcard "*",
						// leaving inetAddress null for the availability check.
						if (StringUtil.isNotEmpty(listen_dir_host_value)
								&& !(listen_dir_host_value.trim().equals("*"))) {

							try {
								inetAddress = InetAddress
										.getByName(listen_dir_host_value);
							} catch (UnknownHostException uhe) {
								sb_isFA.append("From config group "
										+ fileNameIsCGType
										+ " , the value of \"Listen\" config property was "
										+ value
										+ " , but the host name "
										+ listen_dir_host_value
										+ " did not resolve to an IP address.\n");

								isHostInvalid = true;
							}

						}

						// Any format, range or host failure skips the availability check and the
						// rest of this Listen. Its value is not changed, and it adds nothing to
						// port_list, the port map or targetInfoMap.
						if (isPortNotAnInt || isPortNotWithinRange
								|| isHostInvalid) {
							anyInvalidHostOrPort = true;
							status = false;
							continue;
						}

						// PortUtil is asked whether the port is free for the resolved address, or
						// with null when no specific host was given.
						boolean status_free_port = portUtil.isPortAvailable(
								inetAddress,
								Integer.parseInt(listen_dir_port_value));

						if (!status_free_port) {
							sb_isFA.append("From config group "
									+ fileNameIsCGType
									+ " , the value of \"Listen\" config property was "
									+ value + " , but the listen port "
									+ listen_dir_port_value + " was not free.\n");
							status = false;
						}

					} catch (Exception e) {
						// Errors thrown while resolving or checking are treated as an invalid
						// Listen, and their message is added to the FA report.
						status = false;
						sb_isFA.append("From config group "
								+ fileNameIsCGType
								+ " listen address "
								+ value
								+ " was invalid and error message was "
								+ e.getMessage() + "\n");
						OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
					}

					if (!status) {
						anyInvalidHostOrPort = true;
						continue;
					}

					// FA mode keeps the provided port unchanged, so the value written back below
					// differs from the input only by trimming of the host.
					newPort = Integer.parseInt(listen_dir_port_value);

				} else {
					// get a new port value calculated
					PortUtil portUtil = new PortUtil(new File(instanceLoc));
					// Outside FA mode a port from the file's range is obtained, and anything below
					// 1 is a hard failure for the whole run.
					newPort = getNewPort(portUtil, fileNameIsCGType,
							listen_dir_port_value);

					if (newPort < 1)
						throw new Exception(" Unable to get new port for OHS");

					// CLONE-26117 is logged only when the assigned port differs from the provided
					// one, for example 7777 becoming 7778.
					if (!listen_dir_port_value.equals(newPort + "")) {
						OHSComponentLoggerUtil.logInfoId("CLONE-26117-INFO",
								new Object[] { listen_dir_port_value,
										newPort + "" });
					}

				}

				if (newPort > 1) {
					// value for Listen Directive by extracting and concatenating
					// host and port
					String listen_dir_value_updated = "";

					// The host, if any, is kept in front of the new port: "myhost:7777" becomes
					// "myhost:7778" and a bare "7777" becomes "7778".
					if (listen_dir_host_value.length() > 0)
						listen_dir_value_updated = listen_dir_host_value + ":"
								+ newPort;
					else
						listen_dir_value_updated = newPort + "";

					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME
							+ " setting value of Listen directive to "
							+ listen_dir_value_updated);
					confProperty.setValue(listen_dir_value_updated);
					listen_list_calculated.add(listen_dir_value_updated);

				}

				// port_list is the pool of assigned Listen ports that VirtualHost matching later
				// consumes. The map links each provided port to its assigned one, such as "7777"
				// to "7778", and a repeated provided port overwrites its earlier entry.
				port_list.add(Integer.toString(newPort));
				if (StringUtil.isNotEmpty(listen_dir_port_value)) {
					listen_port_provided_assigned.put(
							listen_dir_port_value.trim(), newPort + "");
				}

				// If the config group is HTTPD.conf, ssl.conf, admin.conf, then
				// store it in map
				if (fileNameIsCGType.equalsIgnoreCase("httpd.conf")) {
					if (!targetInfoMap.containsKey("-listenPort")) {
						targetInfoMap.put("-listenPort", newPort + "");
						OHSComponentLoggerUtil.logTraceMessage("Setting -listenPort to "
								+ newPort + " in the target info map.");
					}
				}

				if (fileNameIsCGType.equalsIgnoreCase("ssl.conf")) {
					if (!targetInfoMap.containsKey("-sslPort")) {
						targetInfoMap.put("-sslPort", newPort + "");
						OHSComponentLoggerUtil.logTraceMessage("Setting -sslPort to "
								+ newPort + " in the target info map.");
					}
				}

				if (fileNameIsCGType.equalsIgnoreCase("admin.conf")) {
					if (!targetInfoMap.containsKey("-proxyPort")) {
						targetInfoMap.put("-proxyPort", newPort + "");
						OHSComponentLoggerUtil.logTraceMessage("Setting -proxyPort to "
								+ newPort + " in the target info map.");
					}
				}
			}
		}

		// In FA mode any invalid Listen stops here, so no VirtualHost or password check runs for
		// this group.
		if (isFAEnv && anyInvalidHostOrPort) {
			return false;
		}

		// Holds VirtualHosts whose port matched no provided Listen port, for the second pass.
		List<ConfigProperty> cp_vh_port_not_resolved = new ArrayList<ConfigProperty>();

		// List of VirtualHost provided
		List<String> vh_list_provided = new ArrayList<String>();

		// List of Virtual host updated
		List<String> vh_list_calculated = new ArrayList<String>();

		// Map of port provided and updated for VirtualHost
		Map<String, String> vh_map_provided_calculated = new HashMap<String, String>();

		mUtil = new MovePlanGetterUtil();
		// All VirtualHost properties at any depth, in the order MovePlanGetterUtil returns them.
		List<ConfigProperty> cp_list_virtualHost = mUtil
				.getAllConfigPropertiesByNameFromConfigGroup(cg, "VirtualHost");

		OHSComponentLoggerUtil.logTraceMessage("All Listen address(s) provided in config group "
				+ fileNameIsCGType + " =" + listen_list_provided);

		OHSComponentLoggerUtil.logTraceMessage("All ports assigned for Listen address(s) in config group "
				+ fileNameIsCGType + " =" + port_list);

		OHSComponentLoggerUtil.logTraceMessage("All Listen address(s) after update, in config group  "
				+ fileNameIsCGType + " =" + listen_list_calculated);

		OHSComponentLoggerUtil.logTraceMessage("Map of provided and assigned port  for Listen address(s) in config group "
				+ fileNameIsCGType + " =" + listen_port_provided_assigned);

		// START VIRTUAL HOST PROCESSING
		if (cp_list_virtualHost != null && cp_list_virtualHost.size() > 0) {

			OHSComponentLoggerUtil.logTraceMessage("Number of VH CP in the config group "
					+ fileNameIsCGType + " =" + cp_list_virtualHost.size());

			for (ConfigProperty confProperty : cp_list_virtualHost) {

				String value = confProperty.getValue();
				vh_list_provided.add(value);
				OHSComponentLoggerUtil.logTraceMessage("Provided VirtualHost is " + value);

				// Values with no colon, such as a bare host name, are left unchanged and are not
				// retried.
				if ((value == null)
						|| (value.indexOf(":") < 0)) {
					continue;
				}
				
				// -:port
				// /hostname:port

				String[] arr = value.split(":");

				// check value is contains both ( - sign or hostname apart from
				// port no
				String virtualPort = null;
				// Only a value that splits into exactly two parts is handled, so "*:7777" gives
				// "*" and "7777". A value with more colons is left as is and not retried.
				if (arr.length == 2) {
					virtualPort = arr[1].trim();

					// In the first pass, a VirtualHost whose port equals a provided Listen port
					// takes that Listen's assigned port. For example, Listen 7777 assigned 7778
					// turns "*:7777" into "*:7778".
					if (listen_port_provided_assigned
							.containsKey(virtualPort)) {

						String correspond_listen_port = listen_port_provided_assigned
								.get(virtualPort);

						if (!virtualPort.equals(correspond_listen_port)) {
							OHSComponentLoggerUtil
									.logTraceMessage("For VirtualHost port "
											+ virtualPort + " , "
											+ "corresponding Listen port is changed, so updating port of virtualhost to"
											+ correspond_listen_port);

							OHSComponentLoggerUtil
									.logInfoId("CLONE-26114-INFO",
											new Object[] { correspond_listen_port });

							// Get the corresponding Listen port and construct
							// new value of Virtualhost and update map
							String value_vh_assigned = arr[0]
									+ ":"
									+ correspond_listen_port;
							confProperty.setValue(value_vh_assigned);

							vh_list_calculated.add(value_vh_assigned);
							vh_map_provided_calculated.put(value,
									value_vh_assigned);

						} else {

							OHSComponentLoggerUtil
									.logTraceMessage("VirtualHost port "
											+ virtualPort
											+ " has correspond Listen port, so nothing to update.");

						}

						// The matched Listen is used up: its assigned port leaves the pool and its
						// provided port leaves the map. A second VirtualHost on the same old port
						// then finds no match and goes to the second pass.
						port_list.remove(listen_port_provided_assigned
								.get(virtualPort));
						listen_port_provided_assigned.remove(virtualPort);
						vh_map_provided_calculated.put(value, value);

					}

					else {
						cp_vh_port_not_resolved.add(confProperty);
					}

				}
			}

		}

		OHSComponentLoggerUtil.logTraceMessage("List of VirtualHost(s) provided in config group "
				+ fileNameIsCGType + " =" + vh_list_provided);

		OHSComponentLoggerUtil.logTraceMessage("Map of VirtualHost(s) updated in first attempt in config group "
				+ fileNameIsCGType + " =" + vh_map_provided_calculated);

		// SECOND ATTEMPT TO COMPUTE PORT FOR VIRTUAL HOST

		if (cp_vh_port_not_resolved.size() > 0) {

			OHSComponentLoggerUtil.logTraceMessage("List of VirtualHost whose Listen is not resolved in first attempt are "
					+ cp_vh_port_not_resolved);

			List<String> unassigned_port_to_vh = new ArrayList<String>();

			if (port_list != null && port_list.size() > 0)
				OHSComponentLoggerUtil.logTraceMessage("List of Listen left for VirtualHost "
						+ port_list);

			// In the second pass, each unresolved VirtualHost takes the first leftover Listen port
			// in order, and the pool shrinks with each use. For example, a pool of ["7779"] turns
			// "*:8888" into "*:7779".
			for (ConfigProperty confProperty : cp_vh_port_not_resolved) {

				String value = confProperty.getValue();

				if (value == null) {
					continue;
				}
				String[] arr = value.split(":");

				String virtualPort = null;

				if (arr.length == 2) {
					virtualPort = arr[1].trim();
				} else {
					unassigned_port_to_vh.add(value);
					continue;
				}

				// A VirtualHost whose port already equals a leftover Listen port is left alone,
				// and that port stays in the pool for later entries.
				if (port_list.contains(virtualPort)) {
					continue;
				}

				OHSComponentLoggerUtil.logInfoId("CLONE-26113-INFO",
						new Object[] { virtualPort });

				if (port_list.size() > 0) {

					String listenPort = port_list.get(0);

					OHSComponentLoggerUtil.logInfoId("CLONE-26114-INFO",
							new Object[] { listenPort });

					String value_vh_assigned = arr[0]
							+ ":"
							+ listenPort;
					confProperty.setValue(value_vh_assigned);
					port_list.remove(listenPort);

					vh_map_provided_calculated.put(value, value_vh_assigned);

				} else {

					// When the pool is empty, the VirtualHost keeps its old port and is only
					// reported in the log.
					OHSComponentLoggerUtil.logInfoId("CLONE-26115-INFO");
					unassigned_port_to_vh.add(value);
				}

			}

			if (unassigned_port_to_vh.size() > 0) {
				OHSComponentLoggerUtil.logTraceMessage("Unable to calculate port for Virtual hosts :"
						+ unassigned_port_to_vh);
			}

			OHSComponentLoggerUtil.logTraceMessage("Map of VirtualHost(s) updated in first and second attempt in config group"
					+ fileNameIsCGType + " =" + vh_map_provided_calculated);

		}

		// Check that the ModPlSQL password files can be read.
		mUtil = new MovePlanGetterUtil();
		// Every PlsqlDatabasePassword at any depth names a password file. In both modes, the first
		// one PasswordUtil cannot read aborts the update with an exception.
		List<ConfigProperty> cp_list_modplsql_password = mUtil
				.getAllConfigPropertiesByNameFromConfigGroup(cg,
						"PlsqlDatabasePassword");

		if ((cp_list_modplsql_password != null)
				&& (cp_list_modplsql_password.size() > 0)) {

			for (ConfigProperty confProperty : cp_list_modplsql_password) {
				String value = confProperty.getValue();

				String password = PasswordUtil.extractPasswordFromFile(value,
						"PlsqlDatabasePassword");
				if (password == null) {
					OHSComponentLoggerUtil.logInfoId("CLONE-26149-INFO",
							new Object[] { "PlsqlDatabasePassword", value });
					throw new Exception("Password file " + value
							+ " is invalid.");
				}
			}
		}

		// Reached outside FA mode, and in FA mode when every Listen passed. VirtualHost problems
		// never make the result false.
		return true;
	}

	/**
	 * Returns true if the config group is missing, has no type or does not
	 * contain any config property
	 * 
	 * @param cg
	 * @return
	 */
	private boolean isCGEmpty(ConfigGroup cg) {
		// A group without a type is treated as empty even if it holds properties, since the type
		// is used as the file name by updateMovePlan and getNewPort.
		if ((cg == null) || cg.getType() == null) {
			return true;
		} else {
			List<ConfigProperty> cp_list = cg.getConfigProperty();
			if (ListUtil.isZeroSize(cp_list)) {
				return true;
			}
		}
		return false;
	}

}
