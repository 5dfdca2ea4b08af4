/*
 * Plain stand-in, written for this project, of the provisioning helper that gives the domain a new
 * component registers with. The stand-in registers components with no domain.
 */
package oracle.as.clone.provisioning;

import oracle.as.config.DomainConnectionInfo;
import oracle.as.t2p.model.bean.PasteArgumentBean;

public final class ASComponentProvision {

    private ASComponentProvision() {
    }

    /** Null: no domain (the plug-in only passes it on to ConfigFactory). */
    public static DomainConnectionInfo getDomainConnectionInfo(PasteArgumentBean pasteArgumentBean) {
        return null;
    }
}
