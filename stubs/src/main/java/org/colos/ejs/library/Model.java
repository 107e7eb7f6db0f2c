// Part of the library stand-in under stubs/: the base of a model, run by its Simulation.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
  protected static TranslatorResourceUtil __translatorUtil = null;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract HtmlPageInfo _getHtmlPageInfo(String _key, LocaleItem _item);
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassEjsModel();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _reset() { _getSimulation().reset(); }

  /**
   * Runs the initialization again from the current values, then shows the result.
   */
  public void _initialize() {
    _initializeModel();
    _getSimulation().updateAfterModelAction();
  }

  /**
   * Stops the simulation, disposes its windows and frees the model. The program goes on.
   */
  public void _onExit() {
    _getSimulation().pause();
    for (String _window : _getSimulation().getWindowsList()) {
      Component _component = _getView().getComponent(_window);
      if (_component instanceof Window) ((Window) _component).dispose();
    }
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet!=null; }
  public LauncherApplet _getApplet() { return __theApplet; }
}
