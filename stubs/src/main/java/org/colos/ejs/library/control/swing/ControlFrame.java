// Part of the library stand-in under stubs/: a window of the view, or the panel that stands for it when embedded.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private boolean visible = false;
  private boolean waitForReset = false;
  private boolean hasBeenReset = false;
  private boolean exit = false;

  @Override
  protected Object createObject() {
    if (isEmbeddedWindow()) return new JPanel(new BorderLayout());
    JFrame frame = new JFrame(EjsControl.getDefaultScreenConfiguration());
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
      }
    });
    return frame;
  }

  @Override
  protected Container getContainer() {
    return getObject() instanceof JFrame ? ((JFrame) getObject()).getContentPane() : (Container) getObject();
  }

  @Override
  protected void apply(String property, Object value) {
    Component window = (Component) getObject();
    switch (property) {
      case "title" -> { if (window instanceof Frame) ((Frame) window).setTitle(value.toString()); }
      case "size" -> {
        String[] size = value.toString().split(",");
        window.setPreferredSize(new Dimension(Integer.parseInt(size[0].trim()),Integer.parseInt(size[1].trim())));
        window.setSize(window.getPreferredSize());
      }
      // In this stub only "border" and "HBOX" layouts are known and any other throws, unlike the
      // EJS library, which also takes layouts such as flow and grid.
      case "layout" -> getContainer().setLayout(toLayout(getContainer(),value));
      case "background" -> getContainer().setBackground(toColor(value));
      case "visible" -> { visible = toBoolean(value); show(); }
      case "waitForReset" -> { waitForReset = toBoolean(value); show(); }
      case "exit" -> exit = toBoolean(value);
      default -> super.apply(property,value);
    }
  }

  /**
   * A frame that waits for the reset shows only from the first reset on.
   */
  @Override
  protected void reset() {
    hasBeenReset = true;
    show();
  }

  private void show() { ((Component) getObject()).setVisible(visible && (hasBeenReset || !waitForReset)); }
}
