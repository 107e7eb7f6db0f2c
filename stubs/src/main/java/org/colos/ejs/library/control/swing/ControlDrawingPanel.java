// Part of the library stand-in under stubs/: the view's drawing, with the actions for the pointer entering and leaving it.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlDrawingPanel extends ControlElement {
  @Override
  protected Object createObject() {
    DrawingPanel2D panel = new DrawingPanel2D();
    panel.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseEntered(MouseEvent event) { runAction("enteredAction"); }

      @Override
      public void mouseExited(MouseEvent event) { runAction("exitedAction"); }
    });
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) { ((DrawingPanel2D) getObject()).addDrawable((ElementShape) child.getObject()); }

  @Override
  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      // The range is always minimum..maximum: autoscaling, which the view turns off, is not rebuilt
      case "autoscaleX", "autoscaleY" -> { }
      case "square" -> panel.square = toBoolean(value);
      case "background" -> panel.setBackground(toColor(value));
      default -> super.apply(property,value);
    }
  }

  /**
   * Repaints the drawing, which then shows the elements as they were just updated.
   */
  @Override
  protected void update() {
    super.update();
    ((DrawingPanel2D) getObject()).repaint();
  }
}
