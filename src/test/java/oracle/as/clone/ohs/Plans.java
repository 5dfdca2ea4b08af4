/*
 * Builds small move plans in memory for the tests. plan puts the given config groups, in argument
 * order, into one move descriptor under a movable component of type "OHS". group makes a group for
 * one config file type with its properties. prop makes a property tree with item metadata. The
 * tests nest the calls inside out: props inside props, then inside groups, then inside one plan.
 */
package oracle.as.clone.ohs;

import java.util.Arrays;

import oracle.as.t2p.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.model.jaxb.moveplan.DataType;
import oracle.as.t2p.model.jaxb.moveplan.ItemMetadata;
import oracle.as.t2p.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.model.jaxb.moveplan.MoveDescriptor;
import oracle.as.t2p.model.jaxb.moveplan.MovePlan;

/** Small move plans built in code, for the tests of the paste steps. */
public final class Plans
{
  /**
   * With no groups the descriptor's group list is empty, but the plan and the component are still
   * built.
   */
  public static MovePlan plan(ConfigGroup... groups)
  {
    MoveDescriptor md = new MoveDescriptor();
    md.getConfigGroup().addAll(Arrays.asList(groups));
    MovableComponent mc = new MovableComponent();
    mc.setComponentType("OHS");
    mc.setMoveDescriptor(md);
    MovePlan plan = new MovePlan();
    plan.setMovableComponent(mc);
    return plan;
  }

  public static ConfigGroup group(String type, ConfigProperty... props)
  {
    ConfigGroup cg = new ConfigGroup();
    cg.setType(type);
    cg.getConfigProperty().addAll(Arrays.asList(props));
    return cg;
  }

  /** A read-write STRING property holding the children. */
  public static ConfigProperty prop(String name, String value, ConfigProperty... children)
  {
    // The password flag stays null rather than false.
    return prop(name, value, DataType.STRING, DataScope.READ_WRITE, null, children);
  }

  /**
   * Children are added in argument order, so a nested tree is written with the deepest property
   * innermost.
   */
  public static ConfigProperty prop(String name, String value, DataType type, DataScope scope, Boolean password,
                                    ConfigProperty... children)
  {
    ItemMetadata md = new ItemMetadata();
    md.setDataType(type);
    md.setScope(scope);
    md.setPassword(password);
    ConfigProperty cp = new ConfigProperty();
    cp.setName(name);
    cp.setValue(value);
    cp.setItemMetadata(md);
    cp.getConfigProperty().addAll(Arrays.asList(children));
    return cp;
  }
}
