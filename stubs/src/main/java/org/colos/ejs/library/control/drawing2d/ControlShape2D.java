// Part of the library stand-in under stubs/: a shape of the drawing, set from the view's properties.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementShape(); }

  @Override
  protected void apply(String property, Object value) {
    ElementShape shape = (ElementShape) getObject();
    switch (property) {
      case "x" -> shape.x = toDouble(value);
      case "y" -> shape.y = toDouble(value);
      case "sizeX" -> shape.sizeX = toDouble(value);
      case "sizeY" -> shape.sizeY = toDouble(value);
      case "transformation" -> shape.transformation = toDouble(value);
      case "lineWidth" -> shape.lineWidth = toDouble(value);
      case "lineColor" -> shape.lineColor = toColor(value);
      case "fillColor" -> shape.fillColor = toColor(value);
      case "visible" -> shape.visible = toBoolean(value);
      // Any style but RECTANGLE throws in this stub, unlike the EJS library, whose shapes also
      // take styles such as ELLIPSE.
      case "style" -> { if (!"RECTANGLE".equals(value)) throw new IllegalArgumentException("Only RECTANGLE is drawn, not "+value); }
      default -> super.apply(property,value);
    }
  }
}
