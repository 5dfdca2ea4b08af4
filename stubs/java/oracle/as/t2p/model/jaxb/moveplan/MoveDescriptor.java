/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data. The config groups of a component, one per config file (or other group of values).
 */
package oracle.as.t2p.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moveDescriptorType", propOrder = { "configGroup" })
public class MoveDescriptor {

    @XmlElement
    private List<ConfigGroup> configGroup;

    /** The live list: changes made to it change the descriptor. */
    public List<ConfigGroup> getConfigGroup() {
        if (configGroup == null) {
            configGroup = new ArrayList<ConfigGroup>();
        }
        return configGroup;
    }
}
