/*
 * Builds the OHS part of a move plan from a source component's parsed configuration.
 * getSourceComponentInfoDetail finds httpd.conf and has HttpdConfParser turn the configuration
 * into ConfigBeans, each tied to one configuration file. It then converts each bean into a
 * ConfigGroup of ConfigProperty entries, recursing through nested containers. Along the way it
 * writes source locations and config file paths into the copy bean's component-property map, and
 * sets the single MovableComponent on the bean's MovePlan. Every config file seen is kept in
 * configFileList, which keeps growing across calls on the same builder.
 */
package oracle.as.clone.ohs.helper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.clone.ohs.config.bean.ConfigBean;
import oracle.as.clone.ohs.config.bean.ContainerBean;
import oracle.as.clone.ohs.config.bean.DirectiveBean;
import oracle.as.clone.ohs.config.parser.HttpdConfParser;
import oracle.as.clone.ohs.constants.OHSComponentCloningConstants;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSContainerUtil;
import oracle.as.clone.ohs.util.OHSCopyConfig;
import oracle.as.clone.util.FileUtil;
import oracle.as.clone.util.ListUtil;
import oracle.as.t2p.model.bean.CopyArgumentBean;
import oracle.as.t2p.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.model.jaxb.moveplan.DataType;
import oracle.as.t2p.model.jaxb.moveplan.ItemMetadata;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.model.jaxb.moveplan.MoveDescriptor;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.ohs.parser.ParserException;

public final class MovableComponentBuilder
{
    /**
     * Prefix put before the method name in every trace message.
     */
    private final static String CLASS_NAME = "MovableComponentBuilder:";
    /**
     * Paths of the configuration files met while building, in encounter order and without repeats.
     * It is never cleared, so a second build on the same builder finds the first build's files
     * already present and only logs them.
     */
    private List<File> configFileList = new ArrayList<File>();

    /**
     * Reads the source instance location and component name from the copy arguments, parses the
     * configuration, then builds the plan. It returns a list with exactly one MovableComponent,
     * the same object that is also set on the bean's MovePlan.
     */
    public List<MovableComponent> getSourceComponentInfoDetail(FMWT2PCopyBean fmwT2PCopyBean) throws IOException, Exception
    {
        String METHOD_NAME = "getSourceComponentInfoDetail";
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Creation of configBeans from configuration files started ...");
        String instanceLocation = fmwT2PCopyBean.getCopyArgumentBean().getSourceInstanceLocation();
        String componentName = fmwT2PCopyBean.getCopyArgumentBean().getSourceComponentName();

        // java.io.File normalizes the pathname, so a value such as /u01/inst/ with a trailing
        // separator becomes /u01/inst before it is used for parsing.
        String instanceLocation_path = (new File(instanceLocation)).getPath();
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " instanceLocation provided =" + instanceLocation + "  instanceLocation_path =" + instanceLocation_path);

        List<ConfigBean> configBeanList = getConfigBeans(instanceLocation_path, componentName);
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Creation of configBeans from configuration files completed.");
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Creation of MovableComponents from ConfigBeans started ...");
        List<MovableComponent> mvList = buildMovablePlanAndSetSourceInfo(fmwT2PCopyBean, configBeanList);
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Creation of MovableComponents from ConfigBeans completed.");
        return mvList;
    }

    /**
     * Parsing errors from HttpdConfParser propagate unchanged, so a missing or malformed
     * httpd.conf aborts the whole build before any plan content is created.
     */
    private List<ConfigBean> getConfigBeans(String instanceLocation, String componentName) throws FileNotFoundException, IOException, ParserException, Exception
    {
        String METHOD_NAME = "getConfigBeans";
        OHSComponentLoggerUtil.logTraceMessage(" Entering " + CLASS_NAME + METHOD_NAME);
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "  instanceLocation = " + instanceLocation + "  , componentName =  " + componentName);
        String httpd_conf_file = getHttpdConfFilePath(instanceLocation, componentName);
        HttpdConfParser httpdConfParser = new HttpdConfParser(instanceLocation, componentName);
        // parseConfFile must run before getConfigBeanList, which returns whatever the parse
        // collected.
        httpdConfParser.parseConfFile(new File(httpd_conf_file));
        List<ConfigBean> configBeanList = httpdConfParser.getConfigBeanList();

        OHSComponentLoggerUtil.logTraceMessage(" Leaving " + CLASS_NAME + METHOD_NAME);
        return configBeanList;
    }

    /**
     * Fills the component-property map and builds one MoveDescriptor. It holds one ConfigGroup per
     * configuration file that yields at least one property. Files with nothing to move add no
     * group, so an empty bean list still produces a component, with an empty descriptor.
     */
    private List<MovableComponent> buildMovablePlanAndSetSourceInfo(FMWT2PCopyBean fmwT2PCopyBean, List<ConfigBean> configBeanList) throws FileNotFoundException, IOException, ParserException
    {
        String METHOD_NAME = "buildMovablePlanAndSetSourceInfo :: ";
        CopyArgumentBean copyArgs = fmwT2PCopyBean.getCopyArgumentBean();
        Map<String, String> srcInfo = fmwT2PCopyBean.getComponentProperties();
        String instanceLocation = fmwT2PCopyBean.getCopyArgumentBean().getSourceInstanceLocation();
        String componentName = fmwT2PCopyBean.getCopyArgumentBean().getSourceComponentName();
        String oracleHomeLocation = (new File(copyArgs.getSourceOracleHome())).getPath();

        // Map.put overwrites, so any earlier values under these source keys are replaced by this
        // build's values.
        srcInfo.put("sourceInstanceHome", (new File(instanceLocation)).getPath());
        srcInfo.put("sourceInstanceName", copyArgs.getSourceInstanceName());
        srcInfo.put("sourceComponentName", componentName);
        srcInfo.put("sourceOracleHome", oracleHomeLocation);

        MovePlan movePlan = fmwT2PCopyBean.getMovePlan();
        MovableComponent mComp = new MovableComponent();
        mComp.setComponentType("OHS");
        MoveDescriptor mDesc = new MoveDescriptor();

        for (ConfigBean confBean : configBeanList)
        {
            String configFileName = confBean.getConfigFileName();
            // Key is CONFIG_FILE_ followed by the file name, for example CONFIG_FILE_ssl.conf. Two
            // beans with the same file name leave only the later path in the map.
            srcInfo.put("CONFIG_FILE_" + configFileName, confBean.getConfigFilePath());

            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "Checking configuration file " + configFileName + " ... ");

            File f1 = new File(confBean.getConfigFilePath());
            // List.contains uses File.equals, which compares pathnames, so the same file spelled
            // differently would be added again.
            if (configFileList.contains(f1) == false)
            {
                configFileList.add(f1);
            }
            else
            {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " configuration file " + confBean.getConfigFilePath() + " is already added to the list, but it shoud not");
            }

            List<DirectiveBean> directivebean_list = confBean.getDirectiveBeans();
            List<ContainerBean> containerBean_list = confBean.getContainerBeans();

            // A file with neither directives nor containers is still recorded in the map and in
            // configFileList above; it only gets no ConfigGroup.
            if (ListUtil.isZeroSize(directivebean_list) && ListUtil.isZeroSize(containerBean_list))
            {
                // nothing to update (move) for this configuration file.
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + configFileName + "  configuration file had neither directive(s) nor " + "container(s) which need to be taken care." + " So moveplan will not have any ConfigGroup for this configuration file.");
                continue;
            }

            ConfigGroup configGroup = new ConfigGroup();
            // The group type is the bare configuration file name, for example httpd.conf, not its
            // path.
            configGroup.setType(configFileName);

            // we will add <configGroup> objects to move descriptor
            // only if we will have at least one <config-property> object.
            boolean isAnyConfigPropertyAdded = false;

            if (ListUtil.isNonZeroSize(directivebean_list))
            {
                // Top-level directives become flat properties. A null result means the directive
                // is deliberately left out, not that an error occurred.
                for (DirectiveBean dirBean : directivebean_list)
                {
                    // get corresponding ConfigProperty object.
                    ConfigProperty confProperty_dir = getConfigPropertyForDirective(configFileName, dirBean, instanceLocation, componentName, oracleHomeLocation);
                    if (confProperty_dir != null)
                    {
                        configGroup.getConfigProperty().add(confProperty_dir);
                        isAnyConfigPropertyAdded = true;
                    }
                }
            }

            if (ListUtil.isNonZeroSize(containerBean_list))
            {
                // Each top-level container yields at most one property tree. A null result means
                // neither the container nor any of its descendants needs an entry.
                for (ContainerBean containerBean : containerBean_list)
                {
                    // get corresponding parent ConfigProperty object for
                    // containerBean for which details are present
                    // parent ConfigProperty object also contain details for its children directiveBeans and children containerBeans.
                    ConfigProperty confProperty_container = getConfigPropertyForContainer(configFileName, containerBean, instanceLocation, componentName, oracleHomeLocation);
                    if (confProperty_container != null)
                    {
                        configGroup.getConfigProperty().add(confProperty_container);
                        isAnyConfigPropertyAdded = true;
                    }
                }
            }

            // if not even one ConfigProperty is added, then we do not need to
            // add this <configGroup> to moveplan.
            //
            if (isAnyConfigPropertyAdded == false)
            {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + configFileName + "  configuration file had either directives or " + "containers which need to be taken care, but need not to be updated. " + "So moveplan will not have any ConfigGroup for this configuration file. ");
                continue;
            }

            // Reached only when at least one property was added, so every group in the descriptor
            // is non-empty.
            mDesc.getConfigGroup().add(configGroup);

        }// for each configBean

        // The descriptor is attached only after every file has been processed, so the plan
        // receives the complete set of groups.
        mComp.setMoveDescriptor(mDesc);
        movePlan.setMovableComponent(mComp);

        List<MovableComponent> mvList = new ArrayList<MovableComponent>();
        mvList.add(mComp);

        return mvList;
    }

    /**
     * Maps one directive to a ConfigProperty, or returns null when it must stay out of the plan.
     * That happens for a null bean, for SSLWallet in admin.conf, and for an archived-path
     * directive whose path is missing or already lies under the instance or Oracle home.
     * Archived-path directives that survive keep default scope; other directives not on
     * DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC become READ_ONLY.
     */
    private ConfigProperty getConfigPropertyForDirective(String configFileName, DirectiveBean dirBean, String instanceLocation, String componentName, String oracleHomeLocation)
    {
        String METHOD_NAME = "getConfigPropertyForDirective :: ";
        if (dirBean == null)
        {
            return null;
        }
        ConfigProperty confProperty = new ConfigProperty();
        // The admin.conf and SSLWallet checks below use equalsIgnoreCase, so ADMIN.CONF or
        // sslwallet match as well.
        String directiveName = dirBean.getDirectiveName();
        String directiveValue = dirBean.getDirectiveValue();

        // check for administration file
        if ((configFileName != null) && (directiveName != null) && (configFileName.equalsIgnoreCase("admin.conf")) && (directiveName.equalsIgnoreCase("SSLWallet")))
        {
            // SSLWallet directive should not be added to moveplan.
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "SSLWallet present in admin.conf file will not be pupulated in moveplan.");
            return null;
        }

        confProperty.setName(directiveName);
        confProperty.setValue(directiveValue);
        ItemMetadata metadata = new ItemMetadata();
        // Only WebLogicPort is typed INTEGER. Every other directive is typed STRING, whatever its
        // value looks like.
        if (directiveName.equalsIgnoreCase("WebLogicPort"))
        {
            metadata.setDataType(DataType.INTEGER);
        }
        else
        {
            metadata.setDataType(DataType.STRING);
        }

        // Password directives are flagged, and their value is replaced by an empty string, so the
        // plan carries the name but not the secret. They still pass through the list checks below.
        if (directiveName.equalsIgnoreCase("PlsqlDatabasePassword"))
        {
            metadata.setPassword(true);
            // for password leave it blank, otherwise it will be leaked.
            confProperty.setValue("");
        }

        if (directiveName.equalsIgnoreCase("ORACRYPTPASSWORD"))
        {
            metadata.setPassword(true);
            // for password leave it blank, otherwise it will be leaked.
            confProperty.setValue("");
        }

        if (ListUtil.isListContain(OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED, directiveName, true))
        {
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " directiveValue =" + directiveValue);
            // The raw directive value is reduced to a path before the existence and location
            // checks. Both forms are traced for diagnosis.
            String path_from_directiveValue = (new OHSCopyConfig()).getPathFromDirectiveValue(directiveValue);
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Path from directive value = " + path_from_directiveValue);

            if (directiveName.equalsIgnoreCase("SSLWallet"))
            {
                // Trimming happens before the prefix test, so a value with leading spaces before
                // file: is still recognized.
                path_from_directiveValue = path_from_directiveValue.trim();
                // as SSLWallet may have pattern like file:/scratch/wallet. let
                // us consider it.
                if (path_from_directiveValue.startsWith("file:"))
                {
                    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "SSLWallet value has file:path pattern and value is " + path_from_directiveValue);
                    // Strips the five characters of file:, so file:/scratch/wallet becomes
                    // /scratch/wallet before normalization.
                    path_from_directiveValue = path_from_directiveValue.substring("file:".length());
                }
            }

            // append with instance home if required.
            String path_from_directiveValue_normalized = OHSContainerUtil.getNormalizedFilePath(path_from_directiveValue, instanceLocation, componentName, oracleHomeLocation);
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + " Path from directive value after normalization =" + path_from_directiveValue_normalized);
            // A path that does not resolve on disk is dropped with an info-level warning instead
            // of failing the build.
            if (FileUtil.isPathExist(path_from_directiveValue_normalized) == false)
            {
                OHSComponentLoggerUtil.logInfoMessage(CLASS_NAME + METHOD_NAME + "   WARNING: directive name is = " + directiveName + "" + " , path specified in directive value is = " + path_from_directiveValue + "" + " . but its normalized path does not exist. " + "The corresponding ConfigProperty will not be populated in moveplan. ");
                return null;
            }

            // check whether path_from_directive is under instance home or Oracle home.
            boolean status = isPathInsideInstanceOrOracleHome(path_from_directiveValue, path_from_directiveValue_normalized, instanceLocation, oracleHomeLocation);
            OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "Value of the directive " + directiveName + " from config file is = " + directiveValue);
            // Paths under either home move with that home, so only paths outside both get an entry
            // in the plan.
            if (status)
            {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "As this directive is inside instance home or Oracle home, " + " its corresponding ConfigProperty will not be populated in moveplan.");
                // need not add the CP corresponding to this directive in
                // moveplan
                return null;
            }
            else
            {
                OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "As this directive is neither inside of instance home or Oracle home, " + "its corresponding ConfigProperty  will be populated in the moveplan.");
            }
        }
        else if (ListUtil.isListContain(OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC, directiveName, true) == false)
        {
            // let us set its scope to READ_ONLY
            metadata.setScope(DataScope.READ_ONLY);
        }

        // Metadata is attached last, so the type, password flag and scope set above all end up on
        // the property.
        confProperty.setItemMetadata(metadata);

        return confProperty;
    }

    /**
     * Builds a property tree for one container. The container becomes a property when it is listed
     * in CONTAINERS_NEED_TO_BE_TAKEN_CARE, or is created on demand when any child directive or
     * child container yields a property. Recursion depth follows the container nesting. The result
     * is null when nothing in the subtree qualifies.
     */
    private ConfigProperty getConfigPropertyForContainer(String configFileName, ContainerBean containerBean, String instanceLocation, String componentName, String oracleHomeLocation)
    {
        // if containerBean or all directiveBeans and all containerBeans
        // children are not to be handled, we do not need to populate it in
        // moveplan.
        // otherwise we need to populate it as well as directie(s) and
        // container(s) coming under it.
        if (containerBean == null)
        {
            return null;
        }

        String containerName = containerBean.getContainerName();
        ConfigProperty confProperty_main = null;

        // check whether current containerBean needs to be taken care.
        if (OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE.contains(containerName))
        {
            // A listed container gets a property even if none of its children do, so it can be
            // returned with no nested entries.
            confProperty_main = getConfigPropertyTemplateForContainerBean(containerName, containerBean.getContainerValue());
        }

        // get directive for any child directive bean exist
        List<DirectiveBean> childDirectiveBean_list = containerBean.getDirectiveBeans();
        List<ContainerBean> childContainerBean_list = containerBean.getContainerBeans();

        if (ListUtil.isNonZeroSize(childDirectiveBean_list))
        {
            // check each directive bean
            // if it need to be handled, then populate it in moveplan and
            // element corresponding for directiveBean
            for (DirectiveBean dirBean : childDirectiveBean_list)
            {
                // Children go through the same rules as top-level directives, so an SSLWallet
                // inside a container in admin.conf is skipped too.
                ConfigProperty confProperty_child = getConfigPropertyForDirective(configFileName, dirBean, instanceLocation, componentName, oracleHomeLocation);
                if (confProperty_child != null)
                {
                    // create ConfigProperty object if not yet created
                    if (confProperty_main == null)
                    {
                        // it will be null if containerBean is
                        // not in containers_need_to_be_taken_care
                        // but it has direct child directivebean which need to
                        // be taken care.
                        confProperty_main = getConfigPropertyTemplateForContainerBean(containerName, containerBean.getContainerValue());
                    }

                    // Kept children are appended in source order under the container's property.
                    confProperty_main.getConfigProperty().add(confProperty_child);
                }
            }
        }

        if (ListUtil.isNonZeroSize(childContainerBean_list))
        {
            for (ContainerBean childContainerBean : childContainerBean_list)
            {
                // here we are calling same method (this) an arbitrary number of
                // level
                // go explore all descendants of containerBean of various level
                // in this recursive way.
                ConfigProperty confProperty_child = getConfigPropertyForContainer(configFileName, childContainerBean, instanceLocation, componentName, oracleHomeLocation);
                // Example: an unlisted container whose unlisted child container holds one kept
                // directive returns a READ_ONLY outer property, holding a READ_ONLY inner
                // property, which holds the directive.
                if (confProperty_child != null)
                {
                    if (confProperty_main == null)
                    {
                        // it will be null if containerBean is
                        // not in containers_need_to_be_taken_care
                        // but it has direct child containerbean which need to
                        // be taken care.
                        confProperty_main = getConfigPropertyTemplateForContainerBean(containerName, containerBean.getContainerValue());
                    }

                    confProperty_main.getConfigProperty().add(confProperty_child);
                }
            }// in case of container bean in container bean

        }

        // Null here means no property was created at this level or below.
        return confProperty_main;
    }

    /**
     * Creates a childless container property typed STRING. Its scope is READ_ONLY unless the
     * container is on the handled list, so parents created only to hold kept children stay
     * read-only.
     */
    private ConfigProperty getConfigPropertyTemplateForContainerBean(String containerName, String containerValue)
    {
        ConfigProperty confProperty_main = new ConfigProperty();
        confProperty_main.setName(containerName);
        confProperty_main.setValue(containerValue);

        ItemMetadata metadata = new ItemMetadata();
        metadata.setDataType(DataType.STRING);

        if (OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE.contains(containerName) == false)
        {
            // let us set its scope to READ_ONLY
            metadata.setScope(DataScope.READ_ONLY);
        }

        confProperty_main.setItemMetadata(metadata);
        return confProperty_main;
    }

    /**
     * Expands the instance and component placeholders of the fixed template into a concrete
     * httpd.conf path. Null is passed for the Oracle home because the template holds no
     * ${ORACLE_HOME}. Being public, it can be called without running a build.
     */
    public String getHttpdConfFilePath(String instanceHome, String componentName)
    {
        String METHOD_NAME = "getHttpdConfFilePath :: ";
        String configFilePath = "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/httpd.conf";
        // replace instance home with actual instance home path if required.
        configFilePath = OHSContainerUtil.getNormalizedFilePath(configFilePath, instanceHome, componentName, null);
        OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + METHOD_NAME + "Path of httpd.conf file is = " + configFilePath);
        return configFilePath;
    }// method getHttpdConfFilePath

    public List<File> getConfigFileList()
    {
        // Returns the builder's own list rather than a copy, so callers see later additions and
        // any change they make affects the builder.
        return configFileList;
    } // method getConfigFileList

    /**
     * Answers true when the raw path still holds a literal ${ORACLE_INSTANCE} or ${ORACLE_HOME}
     * placeholder. Otherwise it checks the normalized path against the instance location first and
     * then against the Oracle home.
     */
    private boolean isPathInsideInstanceOrOracleHome(String path, String path_normalized, String instanceLoc, String oracleHomeLocation)
    {

        // The check runs on the raw path, where placeholders are still literal text; the
        // normalized form would no longer show them.
        if (path.indexOf("${ORACLE_INSTANCE}") >= 0)
        {
            // path has place holder ${ORACLE_INSTANCE}.
            // so it is inside instance home.
            OHSComponentLoggerUtil.logTraceMessage("File " + path + " has ${ORACLE_INSTANCE} place holder. So it is under instance home.");
            return true;
        }
        if (path.indexOf("${ORACLE_HOME}") >= 0)
        {
            // path has place holder ${ORACLE_HOME}.
            // so it is inside Oracle home.
            OHSComponentLoggerUtil.logTraceMessage("File " + path + " has ${ORACLE_HOME} place holder. So it is under Oracle home.");
            return true;
        }

        boolean status = FileUtil.isPathStartWith(path_normalized, instanceLoc);
        if (status)
        {
            // path is under instance home.
            return true;
        }

        // The Oracle home passed in here was already normalized through java.io.File by the
        // caller, as was the instance location.
        status = FileUtil.isPathStartWith(path_normalized, oracleHomeLocation);
        if (status)
        {
            return true;
        }

        // path does not contain place holder and is is neither under instance
        // home, nor under Oracle home.
        return false;

    }// isPathInsideInstanceOrOracleHome
}
