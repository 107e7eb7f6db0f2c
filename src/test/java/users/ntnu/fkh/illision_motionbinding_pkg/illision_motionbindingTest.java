/*
 * Drives the illision_motionbinding model and its applet from outside and checks what they show:
 * playing after construction, pause, reset and play, single steps, pages turned off by name,
 * solver lookup, the embeddable pane, locale fallback for description pages, and start options.
 * Model state is read and changed through onSwing, since the simulation's timer steps the model on
 * that thread, and close() runs _onExit on each stored model.
 */
package users.ntnu.fkh.illision_motionbinding_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;

/**
 * Runs under a display (Xvfb in CI); each model is closed with _onExit().
 */
@SuppressWarnings("removal")
class illision_motionbindingTest {
  /**
   * The colour the drawing shows where no square covers the point.
   */
  private static final Color BACKGROUND = new Color(200,220,208);
  /**
   * c turns by -2π/3 per unit of time and a step is 0.05, so one step turns it by about -0.10472
   * radians.
   */
  private static final double TURN_PER_STEP = -2*Math.PI/3*0.05;
  private illision_motionbinding model = null;

  @AfterEach
  void close() throws Exception {
    // _onExit pauses, disposes the windows and frees the model, but leaves the JVM running for
    // later tests.
    if (model!=null) onSwing(model::_onExit);
  }

  // Runs on the Swing thread, where the simulation's timer changes the model
  private static void onSwing(Runnable action) throws Exception {
    // A Runnable throws no checked exception, so the wrapped cause is an Error, such as a failed
    // assertion, or a RuntimeException; rethrowing it keeps its own message.
    try { SwingUtilities.invokeAndWait(action); }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw (RuntimeException) exc.getCause();
    }
  }

  private static Color colourAt(DrawingPanel2D panel, double x, double y) {
    // Paints off-screen at the panel's size, so the colour read does not depend on the display.
    BufferedImage image = new BufferedImage(panel.getWidth(),panel.getHeight(),BufferedImage.TYPE_INT_RGB);
    Graphics graphics = image.getGraphics();
    panel.paint(graphics);
    graphics.dispose();
    return new Color(image.getRGB((int) panel.toPixelX(x),(int) panel.toPixelY(y)));
  }

  // A paused model just after a reset
  private illision_motionbinding resetModel() throws Exception {
    model = new illision_motionbinding(new String[0]);
    // The constructor leaves the model playing and _reset plays again by itself, so the pause
    // follows in the same Swing task, before the timer can step.
    onSwing(() -> { model._reset(); model._pause(); });
    return model;
  }

  @Test
  void startShowsTheFrameAndPlaysByItself() throws Exception {
    assertTrue(illision_motionbinding._common_initialization(new String[0]));
    model = new illision_motionbinding(new String[0]);
    JFrame frame = (JFrame) model._view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame",frame.getTitle());
    assertEquals(new Dimension(473,457),frame.getSize());
    Thread.sleep(400);
    onSwing(() -> {
      model._pause();
      assertTrue(model.t>0);
      assertTrue(model.c<0);
      // After each step x and y lie on the circle of radius r2 at angle c.
      assertEquals(model.r2*Math.cos(model.c),model.x,1e-12);
      assertEquals(model.r2*Math.sin(model.c),model.y,1e-12);
    });
  }

  @Test
  void cornerSquaresShowOnlyWhileThePointerIsInside() throws Exception {
    resetModel();
    DrawingPanel2D panel = model._view.drawingPanel;
    onSwing(() -> {
      // The pointer goes out first, wherever the display has it
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_EXITED,0,0,-1,-1,0,false));
      // At (d,0) the drawing shows the background while the pointer is out and green once it has
      // entered.
      assertEquals(BACKGROUND,colourAt(panel,model.d,0));
      panel.dispatchEvent(new MouseEvent(panel,MouseEvent.MOUSE_ENTERED,0,0,1,1,0,false));
      assertEquals(Color.GREEN,colourAt(panel,model.d,0));
    });
  }

  @Test
  void pauseStopsTimeResetAndPlayStartAgain() throws Exception {
    model = new illision_motionbinding(new String[0]);
    Thread.sleep(200);
    onSwing(model::_pause);
    double pausedAt = model.t;
    Thread.sleep(200);
    assertEquals(pausedAt,model.t);
    onSwing(() -> {
      model._reset();
      // _reset starts playing again by itself, so it is paused before the values are read.
      assertTrue(model._simulation.isPlaying());
      model._pause();
      assertEquals(0,model.t);
      assertEquals(0,model.c);
      // With t and c at 0, cos 0 = 1 and sin 0 = 0 put the point at (r2, 0).
      assertEquals(model.r2,model.x,1e-12);
      assertEquals(0,model.y,1e-12);
      model._play();
    });
    Thread.sleep(300);
    assertTrue(model.t>0);
  }

  @Test
  void oneStepTurnsByTheStepOverThePeriod() throws Exception {
    resetModel();
    onSwing(() -> {
      // One step from t=0 moves t by 0.05 and c by TURN_PER_STEP.
      model._stepModel();
      assertEquals(TURN_PER_STEP,model.c,1e-12);
      assertEquals(0.05,model.t,1e-12);
    });
  }

  @Test
  void pagesTurnOffByNameOnly() throws Exception {
    resetModel();
    onSwing(() -> {
      // No page has this name, so nothing changes: step and update still run, giving x =
      // r2·cos(TURN_PER_STEP).
      model._setPageEnabled("No Page",false);
      model._stepModel();
      model._updateModel();
      assertEquals(0.05,model.t,1e-12);
      assertEquals(model.r2*Math.cos(TURN_PER_STEP),model.x,1e-12);
      // With the evolution page off, another step leaves t at 0.05.
      model._setPageEnabled("Evol Page",false);
      model._stepModel();
      assertEquals(0.05,model.t,1e-12);
      // With the fixed relations off, setting c to 1 no longer moves x from where the step put it.
      model._setPageEnabled("FixRel Page",false);
      model.c = 1;
      model._updateModel();
      assertEquals(model.r2*Math.cos(TURN_PER_STEP),model.x,1e-12);
    });
  }

  @Test
  void solverIsFoundByNameAndCanBeReplaced() throws Exception {
    resetModel();
    onSwing(() -> {
      assertNotNull(model._getODE("Evol Page"));
      // Lookup needs the exact name; another case finds neither the ODE nor its event solver.
      assertNull(model._getODE("evol page"));
      assertNull(model._getEventSolver("evol page"));
      ODEInterpolatorEventSolver before = model._getEventSolver("Evol Page");
      assertNotNull(before);
      // Swapping the solver class builds a new event solver, which still steps by 0.05.
      model._setSolverClass("Evol Page",RK4.class);
      assertNotSame(before,model._getEventSolver("Evol Page"));
      model._stepModel();
      assertEquals(0.05,model.t,1e-12);
    });
  }

  @Test
  void modelPaneIsADrawingThatACallersFrameHolds() throws Exception {
    JFrame frame = new JFrame();
    JComponent pane = illision_motionbinding.getModelPane(new String[0],frame);
    // The pane is built outside any window, for the caller to place.
    assertNull(SwingUtilities.getWindowAncestor(pane));
    assertTrue(pane.getComponent(0) instanceof DrawingPanel2D);
    frame.add(pane);
    frame.pack();
    frame.setVisible(true);
    assertTrue(pane.isShowing());
    assertEquals(new Dimension(473,457),pane.getSize());
    frame.dispose();
  }

  @Test
  void descriptionPageFallsBackToTheDefaultLocale() {
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    // Intro gets a default and a Spanish page; Skipped is registered only under a locale name the
    // library does not know.
    illision_motionbinding._addHtmlPageInfo("Intro",LocaleItem.DEFAULT_NAME,"intro.html","Intro");
    illision_motionbinding._addHtmlPageInfo("Intro","es","intro_es.html","Intro");
    illision_motionbinding._addHtmlPageInfo("Skipped","no_such_locale","skipped.html","Skipped");
    // Spanish finds its own page; French, which has none, falls back to the default.
    assertEquals(spanish,illision_motionbinding._getHtmlPageClassInfo("Intro",spanish).getLocaleItem());
    assertTrue(illision_motionbinding._getHtmlPageClassInfo("Intro",LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    // Skipped has neither a Spanish nor a default page, so it gives null like a key never
    // registered.
    assertNull(illision_motionbinding._getHtmlPageClassInfo("Skipped",spanish));
    assertNull(illision_motionbinding._getHtmlPageClassInfo("Unknown",spanish));
  }

  @Test
  void startOptionsSetTheLookAndFeelAndIgnoreABadScreen() throws Exception {
    LookAndFeel before = UIManager.getLookAndFeel();
    System.setProperty("screen","second");
    try {
      // -_doNotDecorateWindows turns off default frame decoration and -_lookAndFeel picks Nimbus,
      // even with a screen value that is not a number.
      assertTrue(illision_motionbinding._common_initialization(new String[] {"-_doNotDecorateWindows","-_lookAndFeel","Nimbus"}));
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Both settings are global, so they are restored even when an assertion fails.
      System.clearProperty("screen");
      UIManager.setLookAndFeel(before);
    }
  }

  @Test
  void appletBuildsTheModelInsideItselfAndStopEndsIt() throws Exception {
    illision_motionbindingApplet applet = new illision_motionbindingApplet();
    URL here = new File(".").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return here; }
      public URL getCodeBase() { return here; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame();
    frame.add(applet);
    // init alone builds the model, places its drawing inside the applet and starts it playing.
    applet.init();
    illision_motionbinding appletModel = (illision_motionbinding) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(appletModel._view.drawingPanel,applet));
    assertTrue(appletModel._simulation.isPlaying());
    applet.stop();
    assertFalse(appletModel._simulation.isPlaying());
    frame.dispose();
  }
}
