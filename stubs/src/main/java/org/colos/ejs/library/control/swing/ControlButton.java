// Part of the library stand-in under stubs/: a button of the view that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(event -> runAction("action"));
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("image")) ((JButton) getObject()).setIcon(ResourceLoader.getIcon(value.toString()));
    else super.apply(property,value);
  }
}
