/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data, checked against movePlan.xsd on load. The root element of a move plan; it holds one
 * movable component.
 */
package oracle.as.t2p.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "movePlan")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "movePlanType", propOrder = { "movableComponent" })
public class MovePlan {

    @XmlElement(required = true)
    private MovableComponent movableComponent;

    public MovableComponent getMovableComponent() {
        return movableComponent;
    }

    public void setMovableComponent(MovableComponent movableComponent) {
        this.movableComponent = movableComponent;
    }
}
