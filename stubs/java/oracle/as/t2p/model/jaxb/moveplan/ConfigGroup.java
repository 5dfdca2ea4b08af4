/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data. A named group of config properties (for this plug-in, one config file such as httpd.conf).
 */
package oracle.as.t2p.model.jaxb.moveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configGroupType", propOrder = { "type", "configProperty" })
public class ConfigGroup {

    @XmlElement(required = true)
    private String type;

    @XmlElement
    private List<ConfigProperty> configProperty;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The live list: changes made to it change the group. */
    public List<ConfigProperty> getConfigProperty() {
        if (configProperty == null) {
            configProperty = new ArrayList<ConfigProperty>();
        }
        return configProperty;
    }
}
