/*
 * Plain stand-in, written for this project, of the copy/paste host's bean handed to a plug-in:
 * the component properties (filled on copy, read back on paste) and the move plan.
 */
package oracle.as.t2p.model.bean;

import java.util.Map;

import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

public class FMWT2PBean {

    private final Map<String, String> componentProperties;
    private final MovePlan movePlan;

    public FMWT2PBean(Map<String, String> componentProperties, MovePlan movePlan) {
        this.componentProperties = componentProperties;
        this.movePlan = movePlan;
    }

    /** The live map: the plug-in adds to it on copy. */
    public Map<String, String> getComponentProperties() {
        return componentProperties;
    }

    public MovePlan getMovePlan() {
        return movePlan;
    }
}
