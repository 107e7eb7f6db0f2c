// Part of the library stand-in under stubs/: runs a model and keeps its view up to date on a Swing timer.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static final ResourceBundle ejsStrings = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");
  // Where the authoring tool keeps the library: kept, read by nothing here
  private static String pathToLibrary = null;

  protected VideoUtilClass videoUtil = null;
  private Model model = null;
  private View view = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(LocaleItem.DEFAULT_NAME);
  // Ticks on the Swing thread, so the model and the view only change there
  private final Timer timer = new Timer(50,_event -> step());

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public static void setPathToLibrary(String _path) { pathToLibrary = _path; }
  public static String getEjsString(String _key) { return ejsStrings.getString(_key); }

  public void setUnderEjs(boolean _underEjs) { /* Plain stand-in: no authoring tool runs here to drive the simulation */ }
  public void setCodebase(URL _codebase) { if (_codebase!=null) ResourceLoader.addSearchPath(_codebase.toString()); }
  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public View getView() { return view; }
  public void setFPS(int _fps) { timer.setDelay(1000/_fps); }
  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }
  public void setAutoplay(boolean _play) { autoplay = _play; }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  private void step() {
    for (int i=0; i<stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /**
   * Brings the fixed relations and the view up to date after an action changed the model.
   */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public String translateString(String _key, String _default) {
    String _text = Model.__translatorUtil==null ? null : Model.__translatorUtil.getString(_key,localeItem);
    return _text==null ? _default : _text;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Stores the locale and translates the view to it; the flag is read by nothing here.
   */
  public void setLocaleItem(LocaleItem _item, boolean _remember) {
    localeItem = _item;
    setViewLocale();
  }

  protected void setViewLocale() { view.update(); }

  public void processArguments(String[] _args) { /* Plain stand-in: the library defines no arguments beyond the program's own */ }
  public void initEmersion() { /* Plain stand-in: no emersion tool is connected here */ }
}
