/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data. One component of a move plan: its type and its move descriptor.
 */
package oracle.as.t2p.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "movableComponentType", propOrder = { "componentType", "moveDescriptor" })
public class MovableComponent {

    @XmlElement(required = true)
    private String componentType;

    @XmlElement(required = true)
    private MoveDescriptor moveDescriptor;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public MoveDescriptor getMoveDescriptor() {
        return moveDescriptor;
    }

    public void setMoveDescriptor(MoveDescriptor moveDescriptor) {
        this.moveDescriptor = moveDescriptor;
    }
}
