/*
 * Plain stand-in, written for this project, of the copy/paste host's bean for the paste steps.
 */
package oracle.as.t2p.model.bean;

import java.util.Map;

import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

public class FMWT2PPasteBean extends FMWT2PBean {

    private final PasteArgumentBean pasteArgumentBean;
    private final String componentType;

    public FMWT2PPasteBean(PasteArgumentBean pasteArgumentBean, String componentType,
            Map<String, String> componentProperties, MovePlan movePlan) {
        super(componentProperties, movePlan);
        this.pasteArgumentBean = pasteArgumentBean;
        this.componentType = componentType;
    }

    public PasteArgumentBean getPasteArgumentBean() {
        return pasteArgumentBean;
    }

    /** The component type the move plan names (for this plug-in, OHS). */
    public String getComponentType() {
        return componentType;
    }
}
