/*
 * Connects a model to its view and sets the run parameters: 20 frames per second, with the model's
 * preferred steps per frame. It also chooses whether reset comes before or after autoplay is
 * enabled. It names drawingFrame as the only and main window, and applies translated title, size
 * and button images to the view elements before the inherited locale handling runs.
 */
package users.ntnu.fkh.illision_motionbinding_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class illision_motionbindingSimulation extends Simulation {
  //--------------------------------------------------------------------------------------------------------
  // Constructor, initialization
  //--------------------------------------------------------------------------------------------------------

  public illision_motionbindingSimulation(illision_motionbinding _model,String _windowName, Frame _frame, URL _codebase,boolean _realTime) {
    videoUtil = new VideoUtilClass();
    // Counts as running under EJS only when osp_ejs is exactly "true"; a sandbox that refuses the
    // read is treated as not under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); /* In a sandbox reading the property may throw an exception */ }
    setCodebase(_codebase);
    // The model's _simulation and _view fields are assigned here, so they are set when this
    // constructor returns.
    setModel(_model); _model._simulation = this;
    setView(_model._view = new illision_motionbindingView(this,_windowName,_frame));
    // In applet mode the applet takes over the drawingFrame window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // _realTime only decides whether autoplay is switched on before or after the reset; both paths
    // do both.
    if (_realTime)   { setAutoplay(true); reset(); }
    else            {                     reset(); setAutoplay(true); }
    setLocaleItem(getLocaleItem(),false);
  }

  @Override
   public List<String> getWindowsList() {
    List<String> aList = new ArrayList<String>();
    aList.add("drawingFrame");
    return aList;
  }

  @Override
   public String getMainWindow() {
    return "drawingFrame";
  }

  @Override
   protected void setViewLocale() {
    // The frame's title and size come from translations, and the quoted strings are the defaults
    // when no translation exists.
    getView().getElement("drawingFrame")
             .setProperty("title",translateString("View.drawingFrame.title",
                    "\"Frame\""))
             .setProperty("size",translateString("View.drawingFrame.size",
                    "\"473,457\""));
    getView().getElement("drawingPanel");
    getView().getElement("shape2D");
    getView().getElement("shapeSet");
    getView().getElement("shapeSet2");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    // imageOn and imageOff give the button's play and pause pictures.
    getView().getElement("playPauseButton")
             .setProperty("imageOn",translateString("View.playPauseButton.imageOn",
                    "/org/opensourcephysics/resources/controls/images/play.gif"))
             .setProperty("imageOff",translateString("View.playPauseButton.imageOff",
                    "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton")
             .setProperty("image",translateString("View.resetButton.image",
                    "/org/opensourcephysics/resources/controls/images/reset.gif"));
    // The inherited locale handling runs after the element properties above are set.
    super.setViewLocale();
  }

}
