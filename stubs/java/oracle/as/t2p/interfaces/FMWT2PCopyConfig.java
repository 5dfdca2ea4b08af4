/*
 * Plain stand-in, written for this project, of the copy/paste host's base class for a plug-in's
 * copy side. The host (here the runner) sets the source id and the archive stream before it
 * calls the copy steps.
 */
package oracle.as.t2p.interfaces;

import java.util.List;
import java.util.jar.JarOutputStream;

import oracle.as.t2p.exceptions.FMWT2PCopyConfigException;
import oracle.as.t2p.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.utils.T2PPluginLogger;

public abstract class FMWT2PCopyConfig {

    /** Made here so that it is there already inside the plug-in's constructor. */
    private final T2PPluginLogger pluginLogger = new T2PPluginLogger();
    private String actualSrcId;
    private JarOutputStream jarOutputStream;

    public T2PPluginLogger getPluginLogger() {
        return pluginLogger;
    }

    public String getActualSrcId() {
        return actualSrcId;
    }

    public void setActualSrcId(String actualSrcId) {
        this.actualSrcId = actualSrcId;
    }

    public JarOutputStream getJarOutputStream() {
        return jarOutputStream;
    }

    public void setJarOutputStream(JarOutputStream jarOutputStream) {
        this.jarOutputStream = jarOutputStream;
    }

    public abstract void doCopyConfigValidation(FMWT2PCopyBean fmwT2PCopyBean) throws FMWT2PCopyConfigException;

    public abstract List<MovableComponent> doCopyConfig(FMWT2PCopyBean fmwT2PCopyBean) throws FMWT2PCopyConfigException;

    public abstract void doPostCopyConfig(FMWT2PCopyBean fmwT2PCopyBean) throws FMWT2PCopyConfigException;
}
