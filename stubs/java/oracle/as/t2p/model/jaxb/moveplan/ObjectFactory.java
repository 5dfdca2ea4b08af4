/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: the JAXB
 * object factory, through which a JAXBContext made from this package's name finds its classes.
 */
package oracle.as.t2p.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public MovePlan createMovePlan() {
        return new MovePlan();
    }

    public MovableComponent createMovableComponent() {
        return new MovableComponent();
    }

    public MoveDescriptor createMoveDescriptor() {
        return new MoveDescriptor();
    }

    public ConfigGroup createConfigGroup() {
        return new ConfigGroup();
    }

    public ConfigProperty createConfigProperty() {
        return new ConfigProperty();
    }

    public ItemMetadata createItemMetadata() {
        return new ItemMetadata();
    }
}
