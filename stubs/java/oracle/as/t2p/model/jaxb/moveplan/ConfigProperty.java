/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data. A name/value pair with its metadata; a container holds its children as nested properties.
 */
package oracle.as.t2p.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configPropertyType", propOrder = { "name", "value", "itemMetadata", "configProperty" })
public class ConfigProperty {

    @XmlElement(required = true)
    private String name;

    @XmlElement
    private String value;

    @XmlElement(required = true)
    private ItemMetadata itemMetadata;

    @XmlElement
    private List<ConfigProperty> configProperty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ItemMetadata getItemMetadata() {
        return itemMetadata;
    }

    public void setItemMetadata(ItemMetadata itemMetadata) {
        this.itemMetadata = itemMetadata;
    }

    /** The live list of nested properties: changes made to it change this property. */
    public List<ConfigProperty> getConfigProperty() {
        if (configProperty == null) {
            configProperty = new ArrayList<ConfigProperty>();
        }
        return configProperty;
    }
}
