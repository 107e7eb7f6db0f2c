// Part of the library stand-in under stubs/: the base of an applet that runs a model inside a page.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public abstract class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /**
   * The frame that holds this applet, or null when it is in none.
   */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

  /**
   * Shows the named window of the model's view inside this applet.
   */
  public void captureWindow(Model _theModel, String _windowName) {
    Component _window = _theModel._getView().getComponent(_windowName);
    if (_window instanceof RootPaneContainer) _window = ((RootPaneContainer) _window).getContentPane();
    getContentPane().add(_window,BorderLayout.CENTER);
  }

  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
}
