// Part of the library stand-in under stubs/: a button that follows a boolean, with an image and an action for each state.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlElement {
  private boolean on = false;
  private Icon imageOn = null;
  private Icon imageOff = null;

  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> runAction(on ? "actionOn" : "actionOff"));
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> on = toBoolean(value);
      case "imageOn" -> imageOn = ResourceLoader.getIcon(value.toString());
      case "imageOff" -> imageOff = ResourceLoader.getIcon(value.toString());
      default -> super.apply(property,value);
    }
    ((JButton) getObject()).setIcon(on ? imageOn : imageOff);
  }
}
