/*
 * Replacement, written for this project, of the copy/paste host's move-plan lookups: every config
 * property of a name at any depth, in document order, names matched ignoring case.
 */
package oracle.as.t2p.moveplan.util;

import java.util.ArrayList;
import java.util.List;

import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;

public class MovePlanGetterUtil {

    /** The properties of that name in every group of the component whose scope is the given one (null: any). */
    public static List<ConfigProperty> getAllConfigPropertiesByNameFromMovableComponentBasedOnScope(
            MovableComponent movableComponent, String name, DataScope scope) {
        List<ConfigProperty> found = new ArrayList<ConfigProperty>();
        if (movableComponent == null || movableComponent.getMoveDescriptor() == null) {
            return found;
        }
        for (ConfigGroup group : movableComponent.getMoveDescriptor().getConfigGroup()) {
            for (ConfigProperty property : getAllConfigPropertiesByNameFromConfigGroup(group, name)) {
                if (scope == null
                        || (property.getItemMetadata() != null && property.getItemMetadata().getScope() == scope)) {
                    found.add(property);
                }
            }
        }
        return found;
    }

    /** The properties of that name in the group, at any depth. */
    public static List<ConfigProperty> getAllConfigPropertiesByNameFromConfigGroup(ConfigGroup configGroup,
            String name) {
        List<ConfigProperty> found = new ArrayList<ConfigProperty>();
        if (configGroup != null) {
            collect(configGroup.getConfigProperty(), name, found);
        }
        return found;
    }

    private static void collect(List<ConfigProperty> properties, String name, List<ConfigProperty> found) {
        for (ConfigProperty property : properties) {
            if (property.getName() != null && property.getName().equalsIgnoreCase(name)) {
                found.add(property);
            }
            collect(property.getConfigProperty(), name, found);
        }
    }
}
