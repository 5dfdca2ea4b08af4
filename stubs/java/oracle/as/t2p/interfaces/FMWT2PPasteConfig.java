/*
 * Plain stand-in, written for this project, of the copy/paste host's base class for a plug-in's
 * paste side. The host (here the runner) sets the source id before it calls the paste steps.
 */
package oracle.as.t2p.interfaces;

import oracle.as.t2p.exceptions.FMWT2PPasteConfigException;
import oracle.as.t2p.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.utils.T2PPluginLogger;

public abstract class FMWT2PPasteConfig {

    /** Made here so that it is there already inside the plug-in's constructor. */
    private final T2PPluginLogger pluginLogger = new T2PPluginLogger();
    private String actualSrcId;

    public T2PPluginLogger getPluginLogger() {
        return pluginLogger;
    }

    public String getActualSrcId() {
        return actualSrcId;
    }

    public void setActualSrcId(String actualSrcId) {
        this.actualSrcId = actualSrcId;
    }

    public abstract void doPasteConfigValidation(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException;

    public abstract void doPrePasteConfig(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException;

    public abstract void doPasteConfig(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException;

    public abstract void doPostPasteConfig(FMWT2PPasteBean fmwT2PPasteBean) throws FMWT2PPasteConfigException;
}
