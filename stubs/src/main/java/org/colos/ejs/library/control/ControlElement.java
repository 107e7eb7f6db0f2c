// Part of the library stand-in under stubs/: the base of a view element and of its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action","actionOn","actionOff","enteredAction","exitedAction","onExit","_ejs_SecondAction_");

  private EjsControl control = null;
  private String name = null;
  private Object object = null;
  private String position = null;
  // Properties that follow an expression or a value of the table, evaluated again on each update
  private final Map<String,String> bindings = new LinkedHashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = createObject();
  }

  /**
   * Builds the visual object, once the element's name and control are known.
   */
  protected abstract Object createObject();

  /**
   * Sets a property the element knows; it is an error to set any other.
   */
  protected void apply(String property, Object value) {
    throw new IllegalArgumentException(name+" has no property "+property);
  }

  public Object getObject() { return object; }

  /**
   * A value is "%call()%", the name of a value in the table (both bound), or a constant, whose
   * quotes are dropped.
   */
  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (ACTIONS.contains(property)) actions.put(property,value);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0))+value.substring(1);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (value.length()>1 && value.startsWith("%") && value.endsWith("%") || control.hasValue(value)) {
      bindings.put(property,value);
      apply(property,evaluate(value));
    }
    else if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) apply(property,value.substring(1,value.length()-1));
    else apply(property,value);
    return this;
  }

  private Object evaluate(String value) {
    return value.startsWith("%") ? control.invoke(value.substring(1,value.length()-1)) : control.valueOf(value);
  }

  protected void update() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) apply(binding.getKey(),evaluate(binding.getValue()));
  }

  /**
   * What a reset of the view does to this element; most elements have nothing to do.
   */
  protected void reset() { }

  protected void addChild(ControlElement child) {
    getContainer().add((Component) child.getObject(),child.position);
    getContainer().revalidate();
  }

  protected Container getContainer() { return (Container) object; }

  protected boolean isEmbeddedWindow() { return control.isWindow(name); }

  /**
   * Runs the action set for that property, then the second action, unless the control holds them.
   */
  protected void runAction(String property) {
    if (!actions.containsKey(property) || !control.isUpdateSimulation()) return;
    control.invoke(actions.get(property));
    if (actions.containsKey("_ejs_SecondAction_")) control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /**
   * "null" is no colour; otherwise "r,g,b" or the name of a java.awt.Color constant.
   */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.equals("null")) return null;
    String[] rgb = text.split(",");
    if (rgb.length==3) return new Color(Integer.parseInt(rgb[0].trim()),Integer.parseInt(rgb[1].trim()),Integer.parseInt(rgb[2].trim()));
    try { return (Color) Color.class.getField(text).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown colour "+text,exc); }
  }

  /**
   * "border" or "HBOX".
   */
  protected static LayoutManager toLayout(Container container, Object value) {
    switch (value.toString()) {
      case "border": return new BorderLayout();
      case "HBOX": return new BoxLayout(container,BoxLayout.X_AXIS);
      default: throw new IllegalArgumentException("Unknown layout "+value);
    }
  }
}
