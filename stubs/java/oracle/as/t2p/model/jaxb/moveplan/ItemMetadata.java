/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data. The data type, scope and password flag of a config property.
 */
package oracle.as.t2p.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "itemMetadataType", propOrder = { "dataType", "scope", "password" })
public class ItemMetadata {

    @XmlElement
    private DataType dataType;

    @XmlElement
    private DataScope scope;

    @XmlElement
    private Boolean password;

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /** READ_WRITE when no scope is set (only read-only items are marked). */
    public DataScope getScope() {
        return scope == null ? DataScope.READ_WRITE : scope;
    }

    public void setScope(DataScope scope) {
        this.scope = scope;
    }

    /** Null when not set. */
    public Boolean isPassword() {
        return password;
    }

    public void setPassword(Boolean password) {
        this.password = password;
    }
}
