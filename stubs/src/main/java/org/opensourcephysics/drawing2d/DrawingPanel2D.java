// Part of the library stand-in under stubs/: a panel that maps a world range to its pixels, y upwards, and paints its elements.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  // Equal scale on both axes, the range centred in the panel
  public boolean square = false;
  private final List<ElementShape> elements = new ArrayList<ElementShape>();

  /**
   * Elements are painted in the order they were added.
   */
  public void addDrawable(ElementShape element) { elements.add(element); }

  public double getScaleX() {
    double scale = getWidth()/(maximumX-minimumX);
    return square ? Math.min(scale,getHeight()/(maximumY-minimumY)) : scale;
  }

  public double getScaleY() {
    double scale = getHeight()/(maximumY-minimumY);
    return square ? Math.min(scale,getWidth()/(maximumX-minimumX)) : scale;
  }

  public double toPixelX(double x) { return getWidth()/2.0+(x-(minimumX+maximumX)/2)*getScaleX(); }

  public double toPixelY(double y) { return getHeight()/2.0-(y-(minimumY+maximumY)/2)*getScaleY(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (ElementShape element : elements) if (element.visible) element.draw((Graphics2D) g,this);
  }
}
