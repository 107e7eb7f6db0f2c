// Part of the library stand-in under stubs/: a rectangle of the drawing, centred at (x, y) and turned about its centre.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class ElementShape {
  public double x = 0, y = 0, sizeX = 0.1, sizeY = 0.1;
  // Radians, counter-clockwise
  public double transformation = 0;
  // Pixels
  public double lineWidth = 1;
  public Color lineColor = Color.BLACK;
  // Null: outline only
  public Color fillColor = null;
  public boolean visible = true;

  void draw(Graphics2D g, DrawingPanel2D panel) { drawAt(g,panel,x,y); }

  void drawAt(Graphics2D g, DrawingPanel2D panel, double atX, double atY) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.translate(panel.toPixelX(atX),panel.toPixelY(atY));
    g2.rotate(-transformation);
    double width = sizeX*panel.getScaleX(), height = sizeY*panel.getScaleY();
    Shape shape = new Rectangle2D.Double(-width/2,-height/2,width,height);
    if (fillColor!=null) {
      g2.setColor(fillColor);
      g2.fill(shape);
    }
    if (lineColor!=null) {
      g2.setColor(lineColor);
      g2.setStroke(new BasicStroke((float) lineWidth));
      g2.draw(shape);
    }
    g2.dispose();
  }
}
