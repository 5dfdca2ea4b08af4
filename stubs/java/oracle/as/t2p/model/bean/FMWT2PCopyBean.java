/*
 * Plain stand-in, written for this project, of the copy/paste host's bean for the copy steps.
 */
package oracle.as.t2p.model.bean;

import java.util.Map;

import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

public class FMWT2PCopyBean extends FMWT2PBean {

    private final CopyArgumentBean copyArgumentBean;

    public FMWT2PCopyBean(CopyArgumentBean copyArgumentBean, Map<String, String> componentProperties,
            MovePlan movePlan) {
        super(componentProperties, movePlan);
        this.copyArgumentBean = copyArgumentBean;
    }

    public CopyArgumentBean getCopyArgumentBean() {
        return copyArgumentBean;
    }
}
