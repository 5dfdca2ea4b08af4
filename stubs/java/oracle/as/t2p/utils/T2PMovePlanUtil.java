/*
 * Replacement, written for this project, of the copy/paste host's move-plan helper that builds a
 * writable config property.
 */
package oracle.as.t2p.utils;

import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.model.jaxb.moveplan.DataType;
import oracle.as.t2p.model.jaxb.moveplan.ItemMetadata;

public final class T2PMovePlanUtil {

    private T2PMovePlanUtil() {
    }

    /** A property with the given name, value and type, scoped READ_WRITE. */
    public static ConfigProperty getWritableConfigProperty(String name, String value, DataType dataType) {
        ItemMetadata metadata = new ItemMetadata();
        metadata.setDataType(dataType);
        metadata.setScope(DataScope.READ_WRITE);
        ConfigProperty property = new ConfigProperty();
        property.setName(name);
        property.setValue(value);
        property.setItemMetadata(metadata);
        return property;
    }
}
