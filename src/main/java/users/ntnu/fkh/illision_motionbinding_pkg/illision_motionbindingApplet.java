/*
 * Runs the model as an applet: a static block turns off several optional tools, then init adds
 * resource search paths and builds the model, simulation and view. The model gets the drawingFrame
 * window name when a parent frame exists and none otherwise, and reset, initialize and stop are
 * passed straight to the model.
 */
package users.ntnu.fkh.illision_motionbinding_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class illision_motionbindingApplet extends LauncherApplet {
  static { // static initializer
    OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false; OSPRuntime.loadExportTool = false;
  }

  @Override
   public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    // The same folder is searched as an applet path, relative to the codebase and as a plain
    // relative path.
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    if (getParentFrame()!=null) {
      _model = new illision_motionbinding("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new illision_motionbinding(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after the model, simulation and view fields are all set.
    _simulation.initEmersion();
  }

  @Override
   public void _reset() { _model._reset(); }
  @Override
   public void _initialize() { _model._initialize(); }
  @Override
   public void stop() { _model._onExit(); }
}
