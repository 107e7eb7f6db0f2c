// Part of the library stand-in under stubs/: a view's table of named values, its elements and its action targets.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private static int defaultScreen = 0;

  private final Object defaultTarget;
  private final String windowName;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private boolean updateSimulation = true;

  /**
   * The frame element named windowName is built as a panel that the caller's frame holds; the
   * frame itself is not needed for that.
   */
  public EjsControl(Object defaultTarget, String windowName, Frame frame) {
    this.defaultTarget = defaultTarget;
    this.windowName = windowName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /**
   * The screen that new windows open on, or null for the system's default one.
   */
  public static GraphicsConfiguration getDefaultScreenConfiguration() {
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen>=0 && defaultScreen<devices.length ? devices[defaultScreen].getDefaultConfiguration() : null;
  }

  public void addTarget(String name, Object target) { targets.put(name,target); }

  public void initialize() { ((Simulation) defaultTarget).getModel()._initializeModel(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /**
   * Pushes the values of the model into the table; the view overrides it.
   */
  public void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void addElementsMenuEntries() { /* Plain stand-in: no element menu is built here */ }

  public void addListener(String variable, String action) { /* Plain stand-in: no element here writes a value, so no listener would fire */ }

  public ControlElement addElement(ControlElement element, String name) {
    element.attach(this,name);
    elements.put(name,element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

  public void setValue(String name, Object value) { values.put(name,value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  public Value getValue(String name) { return new Value(values.get(name)); }

  /**
   * A value of the table, as getValue gives it.
   */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  boolean isWindow(String name) { return name.equals(windowName); }
  boolean isUpdateSimulation() { return updateSimulation; }
  boolean hasValue(String name) { return values.containsKey(name); }
  Object valueOf(String name) { return values.get(name); }

  /**
   * Runs a call such as "_model.method()", "method()" on the default target, or "apply(\"t\")",
   * and returns its result.
   */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.',open);
    Object target = dot<0 ? defaultTarget : targets.get(call.substring(0,dot).trim());
    String argument = call.substring(open+1,call.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] {argument.substring(1,argument.length()-1)};
    try {
      Method method = target.getClass().getMethod(call.substring(dot+1,open).trim(),argument.isEmpty() ? new Class<?>[0] : new Class<?>[] {String.class});
      method.setAccessible(true);
      return method.invoke(target,arguments);
    } catch (InvocationTargetException exc) {
      throw new IllegalStateException(call+" failed",exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call "+call,exc);
    }
  }
}
