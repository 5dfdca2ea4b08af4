/*
 * Rewrites the DAVParam directives of a parsed configuration file so that they take their values
 * from a move plan. updateOradavConfFile checks its inputs and parses the file into a container.
 * It then calls updateDirectiveValue once each for ORACONNECTSN, ORACRYPTPASSWORD and ORAUSER.
 * Every call edits the same in-memory list of directive lines, and the container is written back
 * to the same path only after all three calls finish. For ORAUSER, lines that mention
 * ORAPACKAGENAME are also edited so that they name the new user value.
 */
package oracle.as.clone.ohs.config.update;

import java.io.File;
import java.util.List;

import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.ohs.util.OHSComponentLoggerUtil;
import oracle.as.clone.ohs.util.OHSConfigParserUtil;
import oracle.as.clone.ohs.util.OHSContainerUtil;
import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;

public class OradavConfUpdater {

    private static final String CLASS_NAME = "OradavConfUpdater:";


/**
 * Public entry point that only delegates. A false result means the move plan was null or the file
 * could not be parsed. A true result covers both a completed write and a file that was not there
 * to update.
 */
public boolean updateOradavFile(MovePlan mp, String configFilePath) throws Exception{


 return updateOradavConfFile(mp, configFilePath);
    }

private boolean updateOradavConfFile(MovePlan mp, String configFilePath) throws Exception{
final String METHOD_NAME="updateOradavConfFile :: ";
 // A null plan is the only input problem reported as failure before the file is checked.
 if(mp == null){
OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME+"Moveplan is null.");
return false;
}

// A missing path, or a path that is not a regular file, is treated as nothing to do rather than as
// an error, so the caller still gets true.
if((configFilePath == null) ||(!(new File(configFilePath).exists())) ){
OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME+"Oradav configuration file was not extracted this time. So no update will happen.");
return true;
}

if(!(new File(configFilePath).isFile())){
OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME+"Oradav configuration file was not extracted this time. So no update will happen.");
return true;
}

    MovePlanHelper mph = new MovePlanHelper();
    // All three directives read their new values from this one group, the group that holds the
    // ORACRYPTPASSWORD property.
    ConfigGroup cg = mph.getConfigGroupHavingConfigPropName(mp, "ORACRYPTPASSWORD");

    /** Get global container and then DAV DIR** */
    Container globalContainer=OHSConfigParserUtil.getContainer(new File(configFilePath));

    // The method returns before anything is written, so a file that fails to parse is left
    // unchanged.
    if(globalContainer == null){
OHSComponentLoggerUtil.logWarningMessage(" Unable to get container from the configuration file "+configFilePath+" . Parsing of configuration file failed.\n");
return false;
}

    /** Search all DAVParam directives in the global container and its nested containers */
    boolean searchcontainers=true;
    // Included files and virtual-server sections are not searched, so DAVParam lines that appear
    // only there are never updated.
    boolean searchincludes=false;
    boolean searchvirtualservers=false;

    List<DirectiveLine> list_directive=globalContainer.findDirectiveByName("DAVParam", searchcontainers, searchincludes, searchvirtualservers);

    // While this is null, the ORACONNECTSN and ORACRYPTPASSWORD updates change only their own
    // lines.
    String referenceDirName=null;
    // modify ORACONNECTSN   
        updateDirectiveValue(cg, "ORACONNECTSN", list_directive, referenceDirName);


    // modify ORACRYPTPASSWORD
   updateDirectiveValue(cg, "ORACRYPTPASSWORD", list_directive, referenceDirName);
    
    // Set before the ORAUSER call only, so any ORAPACKAGENAME value that contains the old user
    // name is rewritten together with the user.
    referenceDirName="ORAPACKAGENAME";

    // modify ORAUSER
    updateDirectiveValue(cg, "ORAUSER", list_directive, referenceDirName);
    
    // The container is written once, after all updates, and the method returns true even when no
    // directive matched.
    OHSContainerUtil.writeContainerToConfFile(configFilePath,globalContainer);

return true;
    }


/**
 * Pairs the n-th DAVParam line whose directive value contains directiveName with the n-th plan
 * property of that name. It does nothing if the group has no such property. Lines left over after
 * the properties run out keep their old values.
 */
private void updateDirectiveValue(ConfigGroup cg, String directiveName, List<DirectiveLine> list_directive, String referenceDirName){
final String METHOD_NAME="updateDirectiveValue :: ";
 MovePlanHelper mph = new MovePlanHelper();
 List<ConfigProperty> cp_list=null;
 

cp_list = mph.getConfigPropertiesByNameFromConfigGroup(cg, directiveName);
if(cp_list != null && cp_list.size()>0 ){           
for(DirectiveLine dl: list_directive){
    // Matching is by substring, so any DAVParam whose value contains the name counts, wherever the
    // name appears.
    if((dl.getDirectiveValue().contains(directiveName)) && (cp_list.size() >0)){
        ConfigProperty cp =cp_list.get(0);
       
       String src_directive_value_act=dl.getValue();
        // Skips the name plus one separator character and trims the rest to get the old value.
        // Example: for "ORAUSER  scott", the index is 0+7+1=8, which leaves " scott", trimmed to
        // "scott".
        String src_directive_value_1=src_directive_value_act.substring(src_directive_value_act.indexOf(directiveName)+directiveName.length()+1);
      String src_directive_value_trim = src_directive_value_1.trim();
      // Keeps everything before the last occurrence of the old value, which ends the line, and
      // appends the plan value. In the example, lastIndexOf("scott")=9, so the result is
      // "ORAUSER  " followed by the new value.
      String new_dir_value= src_directive_value_act.substring(0, src_directive_value_act.lastIndexOf(src_directive_value_trim))+cp.getValue();
      OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME+" setting new value to "+ new_dir_value);
      dl.setValue(new_dir_value);
      // Consumes the property so that the next matching line takes the next one. The size check in
      // the loop condition then skips lines once the list is empty.
      cp_list.remove(cp);
      if(referenceDirName != null){
          for(DirectiveLine dlRef:list_directive){
            if(dlRef.getDirectiveValue().contains(referenceDirName)){
                if(dlRef.getDirectiveValue().contains(src_directive_value_trim)){
                    // String.replace changes every occurrence of the old value after the reference
                    // name. For example, "ORAPACKAGENAME scott.pkg" becomes "ORAPACKAGENAME
                    // newuser.pkg".
                    String ref_value=dlRef.getValue();
                    int ref_name_end_idx=ref_value.indexOf(referenceDirName)+referenceDirName.length();
                    String new_value_for_ref_directive=ref_value.substring(0, ref_name_end_idx)+ref_value.substring(ref_name_end_idx).replace(src_directive_value_trim,cp.getValue());
                    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME+" old value " + " of the reference directive is =  "+dlRef.getDirectiveValue());
                    OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+METHOD_NAME+" new value " + " of the reference directive is =  "+new_value_for_ref_directive);
                    dlRef.setValue(new_value_for_ref_directive);                                        
                    }
                }
        }
    }
}
}
}
}
}
