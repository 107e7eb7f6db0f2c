// Part of the library stand-in under stubs/: what the simulation, the model and the applet call on a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String _name);
  ControlElement getElement(String _name);
  void reset();
  void update();
}
