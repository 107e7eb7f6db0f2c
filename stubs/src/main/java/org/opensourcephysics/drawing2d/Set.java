// Part of the library stand-in under stubs/: a set of rectangles that share size, turn, colours and visibility.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class Set extends ElementShape {
  public int numberOfElements = 0;
  // Element i is at (xPoints[i], yPoints[i])
  public double[] xPoints = new double[0], yPoints = new double[0];

  @Override
  void draw(Graphics2D g, DrawingPanel2D panel) {
    for (int i=0; i<numberOfElements; i++) drawAt(g,panel,xPoints[i],yPoints[i]);
  }
}
