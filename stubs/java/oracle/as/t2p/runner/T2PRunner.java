/*
 * Plain stand-in, written for this project, of the copy/paste host: it does the host's part and
 * no more. "copy" runs the plug-in's copy steps on a source component and writes the archive (a
 * jar) and the move plan; "paste" reads both back and runs the plug-in's paste steps on a target.
 *
 * The archive holds what the plug-in writes into it, plus the entry
 * <srcId>/componentProperties.properties (the component properties) and the manifest attribute
 * Source-Id (the source id, which is the source component name).
 */
package oracle.as.t2p.runner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import oracle.as.clone.ohs.helper.MovePlanHelper;
import oracle.as.clone.ohs.impl.OHSComponentApplyClonerImpl;
import oracle.as.clone.ohs.impl.OHSComponentCreateClonerImpl;
import oracle.as.t2p.model.bean.CopyArgumentBean;
import oracle.as.t2p.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.model.bean.PasteArgumentBean;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

public final class T2PRunner {

    private static final String SOURCE_ID_ATTRIBUTE = "Source-Id";
    private static final String PROPERTIES_ENTRY = "componentProperties.properties";

    private static final String USAGE = "Usage:\n"
            + "  copy <sourceOracleHome> <sourceInstanceHome> <sourceInstanceName> <sourceComponentName>"
            + " <archive.jar> <moveplan.xml>\n"
            + "  paste <archive.jar> <moveplan.xml> <targetOracleHome> <targetInstanceHome>"
            + " <targetInstanceName> <targetComponentName> [<topologyPlan>]";

    private T2PRunner() {
    }

    public static void main(String[] args) {
        boolean isCopy = args.length == 7 && args[0].equals("copy");
        boolean isPaste = (args.length == 7 || args.length == 8) && args[0].equals("paste");
        if (!isCopy && !isPaste) {
            System.err.println(USAGE);
            System.exit(2);
        }
        try {
            if (isCopy) {
                copy(args[1], args[2], args[3], args[4], args[5], args[6]);
            } else {
                paste(args[1], args[2], args[3], args[4], args[5], args[6], args.length == 8 ? args[7] : null);
            }
        } catch (Exception e) {
            System.err.println("Error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
            for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                System.err.println("Caused by: " + cause);
            }
            System.exit(1);
        }
    }

    public static void copy(String oracleHome, String instanceHome, String instanceName, String componentName,
            String archive, String movePlanFile) throws Exception {
        FMWT2PCopyBean bean = new FMWT2PCopyBean(
                new CopyArgumentBean(oracleHome, instanceHome, instanceName, componentName),
                new HashMap<String, String>(), new MovePlan());
        String srcId = componentName;

        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue(SOURCE_ID_ATTRIBUTE, srcId);
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(archive), manifest)) {
            OHSComponentCreateClonerImpl cloner = new OHSComponentCreateClonerImpl();
            cloner.setActualSrcId(srcId);
            cloner.setJarOutputStream(jar);
            cloner.doCopyConfigValidation(bean);
            cloner.doCopyConfig(bean);
            cloner.doPostCopyConfig(bean);

            Properties properties = new Properties();
            properties.putAll(bean.getComponentProperties());
            jar.putNextEntry(new JarEntry(srcId + "/" + PROPERTIES_ENTRY));
            properties.store(jar, "Component properties of " + srcId);
            jar.closeEntry();
        }

        Marshaller marshaller = JAXBContext.newInstance(MovePlan.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(bean.getMovePlan(), new File(movePlanFile));
        System.out.println("Copy done: archive " + archive + ", move plan " + movePlanFile);
    }

    public static void paste(String archive, String movePlanFile, String oracleHome, String instanceHome,
            String instanceName, String componentName, String topologyPlan) throws Exception {
        String srcId;
        Map<String, String> componentProperties = new HashMap<String, String>();
        try (JarFile jar = new JarFile(archive)) {
            srcId = jar.getManifest().getMainAttributes().getValue(SOURCE_ID_ATTRIBUTE);
            Properties properties = new Properties();
            try (InputStream in = jar.getInputStream(jar.getEntry(srcId + "/" + PROPERTIES_ENTRY))) {
                properties.load(in);
            }
            for (String key : properties.stringPropertyNames()) {
                componentProperties.put(key, properties.getProperty(key));
            }
        }

        MovePlan movePlan = new MovePlanHelper().getMovePlan(movePlanFile);
        if (movePlan == null) {
            throw new Exception("the move plan " + movePlanFile + " could not be loaded.");
        }

        PasteArgumentBean pasteArgs = new PasteArgumentBean(oracleHome, instanceHome, instanceName, componentName,
                topologyPlan, new File(archive).getAbsolutePath());
        FMWT2PPasteBean bean = new FMWT2PPasteBean(pasteArgs, movePlan.getMovableComponent().getComponentType(),
                componentProperties, movePlan);

        OHSComponentApplyClonerImpl cloner = new OHSComponentApplyClonerImpl();
        cloner.setActualSrcId(srcId);
        cloner.doPasteConfigValidation(bean);
        cloner.doPrePasteConfig(bean);
        cloner.doPasteConfig(bean);
        cloner.doPostPasteConfig(bean);
        System.out.println("Paste done: component " + componentName + " in " + instanceHome);
    }
}
