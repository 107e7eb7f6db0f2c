// Part of the library stand-in under stubs/: a set of shapes of the drawing, one at each point of two arrays.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlShape2D {
  @Override
  protected Object createObject() { return new Set(); }

  @Override
  protected void apply(String property, Object value) {
    Set set = (Set) getObject();
    switch (property) {
      case "x" -> set.xPoints = (double[]) value;
      case "y" -> set.yPoints = (double[]) value;
      case "numberOfElements" -> set.numberOfElements = (int) toDouble(value);
      default -> super.apply(property,value);
    }
  }
}
