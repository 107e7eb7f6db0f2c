// Part of the library stand-in under stubs/: a panel of the view that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() { return new JPanel(); }

  @Override
  protected void apply(String property, Object value) {
    JPanel panel = (JPanel) getObject();
    switch (property) {
      case "layout" -> panel.setLayout(toLayout(panel,value));
      case "visible" -> panel.setVisible(toBoolean(value));
      // LOWERED_ETCHED or RAISED_ETCHED
      case "borderType" -> panel.setBorder(BorderFactory.createEtchedBorder(
          value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
      default -> super.apply(property,value);
    }
  }
}
