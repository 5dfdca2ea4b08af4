/*
 * Moves webgate OAM server settings between an OHS configuration directory and a move plan. For
 * capture, captureWebgateInfo reads the WebGateInstalldir property from the MovableComponent and
 * finds tools/t2p/oam-webgate-t2p.jar under that directory. WebgateConfT2PExecuter then reads
 * name/value pairs from the config directory, and they are stored as one writable
 * "OAMServerInformation" ConfigGroup. For update, updateWebgateInfo reads that same group back
 * from a MovePlan and sends the values through the same jar to be written into the config
 * directory. Both directions need the install directory property and the jar; when a piece is
 * missing they only log a trace message and stop, and the class keeps no state between calls.
 */
package oracle.as.clone.ohs.helper;

import java.io.File;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.util.FileUtil;
import oracle.as.clone.util.StringUtil;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.DataType;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.moveplan.util.MovePlanGetterUtil;
import oracle.as.t2p.utils.T2PMovePlanUtil;

/**
 * Responsible for all webgate specific operation.
 *
 */
public class WebgateConfHelper
{
    //default constructor
    public WebgateConfHelper()
    {
        //do nothing.
    }


    /**
     * <p>
     *   Responsible for capturing configurable webgate properties which need to be updated at the
     *   new OHS configuration location (like oamserver host, port information) and adding them
     *   to the moveplan for clone create.
     * </p>
     *
     * @param mc
     * @param ohsConfigDirLoc
     */
    public void captureWebgateInfo(MovableComponent mc, String ohsConfigDirLoc)
    {
        // A null component or an empty directory ends capture with only a trace message; nothing
        // is thrown to the caller.
        if (mc == null || StringUtil.isEmpty(ohsConfigDirLoc))
        {
            OHSComponentLoggerUtil.logTraceMessage("Either MovableComponent or OHS config directory location is empty.");
            return;
        }

        //do we have WebgateInstallDir as config property or not.
        String webGateInstallDirLoc = getWebGateInstallDirLoc(mc);
        // Without a usable install directory the move plan is left unchanged.
        if (StringUtil.isEmpty(webGateInstallDirLoc))
        {
            OHSComponentLoggerUtil.logTraceMessage("Webgate install value is empty.");
            return;
        }

        // Exceptions from loading the jar or building the group are logged and swallowed, so a
        // webgate problem never propagates out of captureWebgateInfo.
        try
        {
             Map<String,String> webGateInfo = this.getWebGateInfo(webGateInstallDirLoc, ohsConfigDirLoc);
             // The result is null when the directory or jar checks fail or when the jar call
             // fails, and in those cases the move plan is not touched.
             if (webGateInfo == null || webGateInfo.size() < 1)
             {
                 OHSComponentLoggerUtil.logTraceMessage("No webgate information is. available");
                 return;
             }

             //include the property in move plan.
             includeWebgateInfoInMovePlan(mc, webGateInfo);
        }
        catch (Exception e)
        {
            OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
        }
    }

    /**
     * Returns value of WebGateInstalldir attribute
     *
     * @param mc
     */
        private String getWebGateInstallDirLoc(MovableComponent mc)
        {
            if (mc == null)
            {
                OHSComponentLoggerUtil.logTraceMessage("Movable component is empty.");
                return null;
            }

            //check for config property present with name WebGateInstalldir.
            List<ConfigProperty> cp_list_wg_installdir = MovePlanGetterUtil.getAllConfigPropertiesByNameFromMovableComponentBasedOnScope(mc, "WebGateInstalldir",null);
            // A missing WebGateInstalldir property makes this return null rather than fail, and
            // every caller treats null as "no webgate".
            if (cp_list_wg_installdir == null || cp_list_wg_installdir.size() < 1)
            {
                //not bother about setting it in config group.
                OHSComponentLoggerUtil.logTraceMessage("OHS is not configured with webgate as no WebGateInstalldir config property is not present in moveplan.");
                return null;
            }

            // Only the first matching property is used; any later properties with the same name
            // are ignored.
            ConfigProperty cp_wg_install = cp_list_wg_installdir.get(0);
            if (cp_wg_install == null)
            {
                OHSComponentLoggerUtil.logTraceMessage(" First config property for  WebGateInstalldir is empty.");
                return null;
            }

            String webGateInstallDirLoc = cp_wg_install.getValue();
            if (StringUtil.isEmpty(webGateInstallDirLoc))
            {
                OHSComponentLoggerUtil.logTraceMessage("Value of config proeprty  WebGateInstalldir is empty");
                return null;
            }

            OHSComponentLoggerUtil.logTraceMessage("WebGateInstalldir ="+webGateInstallDirLoc);
            // The value is trimmed, then one leading and one trailing double quote are removed.
            // For example, the trimmed value "\"/wg/home\"" becomes /wg/home, while an unquoted
            // value passes through unchanged.
            webGateInstallDirLoc = webGateInstallDirLoc.trim();
            if (webGateInstallDirLoc.startsWith("\""))
            {
                // A lone quote character (length 1) would strip to an empty string, so it is
                // rejected instead.
                if (webGateInstallDirLoc.length() <= 1)
                {
                    OHSComponentLoggerUtil.logTraceMessage("webGateInstallDirLoc "+webGateInstallDirLoc+" is invalid");
                    return null;
                }
                webGateInstallDirLoc = webGateInstallDirLoc.substring(1);
            }
            if (webGateInstallDirLoc.endsWith("\""))
            {
                // This is also reached when removing the opening quote left only a closing one.
                // For example, two quote characters shrink to one here and are rejected.
                if (webGateInstallDirLoc.length() <= 1)
                {
                    OHSComponentLoggerUtil.logTraceMessage("webGateInstallDirLoc "+webGateInstallDirLoc+" is invalid.");
                    return null;
                }

                // endsWith guarantees that the last quote is the final character, so lastIndexOf
                // removes exactly that one character.
                webGateInstallDirLoc = webGateInstallDirLoc.substring(0, webGateInstallDirLoc.lastIndexOf("\""));
            }
            OHSComponentLoggerUtil.logTraceMessage("Finally WebGateInstallDirLoc "+webGateInstallDirLoc);

            return webGateInstallDirLoc;
        }

        /**
         * Returns Map which contains information about webgate server host, port values.
         * <b> Please note that this function call should be called only when we find WebGateInstalldir config property value</b>
         *
         * @param webGateInstallDirLoc
         * @param ohsConfigDirLoc
         * @return
         */
        private Map<String,String> getWebGateInfo(String webGateInstallDirLoc, String ohsConfigDirLoc) throws MalformedURLException, ClassNotFoundException
        {
            Map<String,String> webGateInfo = null;

            OHSComponentLoggerUtil.logTraceMessage("  webGateInstallDirLoc ="+webGateInstallDirLoc+"  , ohsConfigDirLoc="+ohsConfigDirLoc);

            // When FileUtil reports the install directory as empty, null is returned without
            // looking for the jar.
            if (FileUtil.isDirEmpty(webGateInstallDirLoc, false))
            {
                OHSComponentLoggerUtil.logTraceMessage("  webGateInstallDirLoc "+webGateInstallDirLoc+" is empty.");
                return webGateInfo;
            }

            // The relative jar path uses forward slashes after the platform separator. Only a
            // regular file of non-zero size at this path is accepted.
            String file_jar_loc =  webGateInstallDirLoc+File.separator+"tools/t2p/oam-webgate-t2p.jar";
            OHSComponentLoggerUtil.logTraceMessage("Webgate t2p implementation jar file path need to be "+file_jar_loc);
            if (FileUtil.isAFileAndNonZeroSize(file_jar_loc))
            {
                OHSComponentLoggerUtil.logTraceMessage("Webgate t2p implementation jar file path is present.");
               // A new executer is made for each call because it stores the thread's previous
               // context class loader in an instance field between setting and resetting it.
               WebgateConfT2PExecuter obj = new WebgateConfT2PExecuter();
               webGateInfo = obj.getWebGateInfo(file_jar_loc, ohsConfigDirLoc);
               OHSComponentLoggerUtil.logTraceMessage("Webgate configurable parameters are ="+webGateInfo);

               return webGateInfo;
            }

            OHSComponentLoggerUtil.logTraceMessage("Webgate t2p implementation jar file path is invalid.");
            return null;
        }

        /**
         * Updates the moveplan with webgate specific information.
         *
         * @param mc
         * @param webgateInfo
         * @return
         */
        private boolean includeWebgateInfoInMovePlan(MovableComponent mc, Map<String,String> webgateInfo)
        {
            if (mc == null)
            {
                OHSComponentLoggerUtil.logTraceMessage("MovableComponent is empty");
                return false;
            }

            if (webgateInfo == null || webgateInfo.size() < 1)
            {
                OHSComponentLoggerUtil.logTraceMessage("No webgate information is available.");
                return false;
            }

            // All entries go into one new group. The type string must match the one
            // getWebGatePropsFromMC searches for on update, or the captured values will never be
            // found.
            ConfigGroup cg = new ConfigGroup();
            cg.setType("OAMServerInformation");

            //fill the information.
            Iterator<String> it_keys = webgateInfo.keySet().iterator();

            // Pattern.matches requires the whole value to match, so only unsigned decimal digits
            // count as integers. For example, "7777" becomes INTEGER, while "-1", "7.5" and " 80"
            // stay STRING.
            String regex_integer = "[0-9]+";
            while(it_keys.hasNext())
            {
                String prop_name = it_keys.next();
                String prop_value = webgateInfo.get(prop_name);

                DataType dataType = DataType.STRING;
                // Null or empty values skip the pattern test and keep the STRING type.
                if (StringUtil.isNotEmpty(prop_value))
                {
                    //find out whether value is integer value or not.
                    //Currently assumption is that it can be either integer or string type only.
                    boolean isValidIntegerPattern = Pattern.matches(regex_integer, prop_value);
                    if (isValidIntegerPattern)
                    {
                        dataType = DataType.INTEGER;
                    }
                }

                ConfigProperty cp = T2PMovePlanUtil.getWritableConfigProperty(prop_name, prop_value, dataType);
                cg.getConfigProperty().add(cp);
            }

            //include config group to move plan.
            if (cg.getConfigProperty() != null && cg.getConfigProperty().size() > 0 &&
                    mc.getMoveDescriptor() != null && mc.getMoveDescriptor().getConfigGroup() != null)
            {
                // The group is added only when the component has a move descriptor with a group
                // list; otherwise nothing is stored, yet the method still returns true.
                mc.getMoveDescriptor().getConfigGroup().add(cg);
            }

            return true;
        }

        /**
         * Updates the webgate server section of the OHS instance with the values
         * available in the moveplan for clone update.
         *
         * @param movePlan
         * @param ohsConfigDirLoc
         */
        public void updateWebgateInfo(MovePlan movePlan, String ohsConfigDirLoc)
        {
            // A null plan or null component ends the update silently, without a trace message.
            if (movePlan== null) {return;}

            MovableComponent mc = movePlan.getMovableComponent();
            if (mc == null) {return;}

            // The install directory comes from the same WebGateInstalldir property used at
            // capture, with quotes stripped the same way.
            String webGateInstallDirLoc = getWebGateInstallDirLoc(mc);
            if (StringUtil.isEmpty(webGateInstallDirLoc))
            {
                OHSComponentLoggerUtil.logTraceMessage("No webgate install directory is found in the moveplan. No update for webgate specific.");
                return;
            }
            OHSComponentLoggerUtil.logTraceMessage("webgate install directory = "+webGateInstallDirLoc);

            //get oam server info from move plan.
            OHSComponentLoggerUtil.logTraceMessage("Retriving updated value from moveplan for oam server. ");
            // The values come from the move plan, not from the current config files, so whatever
            // the plan holds at update time is what gets applied.
            Map<String,String> webGateInfo = getWebGatePropsFromMC(movePlan);
            if (webGateInfo == null || webGateInfo.size() < 1)
            {
                OHSComponentLoggerUtil.logTraceMessage("Webgate specific properties are not there in the moveplan. OAM server specific update will not takes place.");
                return;
            }

            // Failures while loading or calling the jar are only traced; the caller receives no
            // indication.
            try
            {
                updateWebGateInfo(webGateInstallDirLoc, ohsConfigDirLoc, webGateInfo);
            }
            catch (Exception e)
            {
               OHSComponentLoggerUtil.logExceptionToTraceMsg(e);
               return;
            }
        }

        /**
         * Returns map which contains information about webgate server host and port information.
         *
         *
         * @param movePlan
         * @return
         */
        private  Map<String,String> getWebGatePropsFromMC(MovePlan movePlan)
        {
            // The group is found by the same type string that includeWebgateInfoInMovePlan wrote
            // during capture.
            ConfigGroup cg = new MovePlanHelper().getConfigGroupByTypeFromMovePlan(movePlan, "OAMServerInformation");
            if (cg == null) {return null;}

            List<ConfigProperty> cp_list = cg.getConfigProperty();
            if (cp_list == null || cp_list.size() < 1) {return null;}

            Map<String,String> webGateInfo = new HashMap<String,String>();
            Iterator<ConfigProperty> it = cp_list.iterator();
            while(it.hasNext())
            {
                ConfigProperty cp = it.next();
                // Properties with empty names are skipped, and for a repeated name the first one
                // wins. For example, two properties named x with values 1 then 2 leave x mapped to
                // 1.
                if (StringUtil.isEmpty(cp.getName()) || webGateInfo.containsKey(cp.getName()))
                {
                    OHSComponentLoggerUtil.logTraceMessage("Either config property name is empty or two or more config property has same name.");
                    continue;
                }

                // A null value is stored as-is, because HashMap accepts null values.
                webGateInfo.put(cp.getName(), cp.getValue());
            }

            return webGateInfo;
        }

       /**
        * Responsible for updating OAM server specific information.
        *
        * @param webGateInstallDirLoc
        * @param ohsConfigDirLoc
        * @param webGateInfo
        * @throws MalformedURLException
        * @throws ClassNotFoundException
        */
        private boolean updateWebGateInfo(String webGateInstallDirLoc, String ohsConfigDirLoc, Map<String,String> webGateInfo) throws MalformedURLException, ClassNotFoundException
        {
            // These checks test only for null. An empty ohsConfigDirLoc still passes here and is
            // then rejected inside WebgateConfT2PExecuter.updateWebGateInfo.
            if (webGateInstallDirLoc == null)
            {
                OHSComponentLoggerUtil.logTraceMessage("Webgate install dir loc is empty. Returning.");
                return false;
            }
            if (ohsConfigDirLoc == null)
            {
                OHSComponentLoggerUtil.logTraceMessage("OHS config directory location is empty. Returning.");
                return false;
            }
            if (webGateInfo == null || webGateInfo.size() < 1)
            {
                OHSComponentLoggerUtil.logTraceMessage("Webgate info is empty. Returning.");
                return false;
            }

OHSComponentLoggerUtil.logTraceMessage("WebGateInstallDirLoc="+webGateInstallDirLoc+" ohsConfigDirLoc="+ohsConfigDirLoc+" webGateInfo="+ webGateInfo);
            // The directory and jar checks match getWebGateInfo, so capture and update accept the
            // same install layout.
            if (FileUtil.isDirEmpty(webGateInstallDirLoc, false))
            {
                OHSComponentLoggerUtil.logTraceMessage("  webGateInstallDirLoc = "+webGateInstallDirLoc+"  does not exist.");
                return false;
            }

            String file_jar_loc =  webGateInstallDirLoc+File.separator+"tools/t2p/oam-webgate-t2p.jar";
            OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation Jar file need to be at  "+file_jar_loc);
            if (!FileUtil.isAFileAndNonZeroSize(file_jar_loc))
            {
                OHSComponentLoggerUtil.logTraceMessage("WebGate T2P implementation Jar file "+file_jar_loc+" does not exist.");
                return false;
            }

            WebgateConfT2PExecuter obj = new WebgateConfT2PExecuter();
            // Returning true only means the call was made. The executer logs and swallows its own
            // failures, so a failed write still yields true here.
            obj.updateWebGateInfo(file_jar_loc, ohsConfigDirLoc, webGateInfo);

            return true;
        }
}

//END OF FILE
