/*
 * Drives a looping animation from one angle, c, that an RK4-based ODE solver advances at a
 * constant rate of -2π/T while t advances at rate 1. After each step, _constraints1 turns c into a
 * point (x, y) on a small circle of radius r2. _resetModel restores every variable and replaces
 * the single ODE, which registers itself by page name in _privateOdesList. The step, reset and
 * page-enable methods all reach that ODE through the _ODEi_evolution1 field or by its name in that
 * list. A static map holds HTML page info per key and locale, and the remaining methods are view
 * callbacks for the pointer, the buttons and the shape rotations.
 */
package users.ntnu.fkh.illision_motionbinding_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class illision_motionbinding extends Model {
  public illision_motionbindingSimulation _simulation = null;
  public illision_motionbindingView _view = null;
  public illision_motionbinding _model = this;
  private static Map <String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap <String,Set<HtmlPageInfo>>();
  public static void _addHtmlPageInfo(String _key,String _localeName,String _key2,String _description) {
    // Creates the set for a key on first use; an entry whose locale name LocaleItem does not
    // resolve is dropped without notice.
    Set <HtmlPageInfo> _htmlSet = __htmlPagesMap.get(_key);
    if (_htmlSet==null) { _htmlSet = new HashSet <HtmlPageInfo>(); __htmlPagesMap.put(_key,_htmlSet);}
    LocaleItem _localeItem = LocaleItem.getLocaleItem(_localeName);
    if (_localeItem!=null) _htmlSet.add(new HtmlPageInfo(_localeItem,_key2,_description));
  }

  /**
   * Returns the entry whose locale equals _item, else the entry with the default locale, else
   * null; if several entries are default, the last one iterated wins.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _key,LocaleItem _item) {
    Set <HtmlPageInfo> _htmlSet = __htmlPagesMap.get(_key);
    if (_htmlSet==null) return null; // No info for this class
    HtmlPageInfo _defaultHtmlPageInfo = null;
    for (HtmlPageInfo _htmlPageInfo : _htmlSet) {
      if (_htmlPageInfo.getLocaleItem().isDefaultItem()) _defaultHtmlPageInfo = _htmlPageInfo;
      if (_htmlPageInfo.getLocaleItem().equals(_item)) return _htmlPageInfo;
    }
    return _defaultHtmlPageInfo;
  }

  @Override
   public HtmlPageInfo _getHtmlPageInfo(String _key,LocaleItem _item) { return _getHtmlPageClassInfo(_key,_item); }

  public static String _getEjsModel() { return "/users/ntnu/fkh/illision_motionbinding.ejs"; }
  public static String _getModelDirectory() { return "users/ntnu/fkh/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(473,482); }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  static {
    __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.illision_motionbinding_pkg.illision_motionbinding");
  }

  public static boolean _common_initialization(String args[]) {
    String _lookAndFeel = null; // Default look and feel
    boolean _decorateWindows = true; // Default decorate windows
    if (args!=null) for (int i=0;i<args.length;i++) {
      // The look-and-feel flag takes its value from the argument after it, and ++i skips that
      // value in the scan.
      if (args[i].equals("-_lookAndFeel")) { _lookAndFeel = args[++i]; }
      else if (args[i].equals("-_decorateWindows")) { _decorateWindows = true; }
      else if (args[i].equals("-_doNotDecorateWindows")) { _decorateWindows = false; }
    }
    if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    ResourceLoader.addSearchPath("users/ntnu/fkh/");


    // The library path is set whether or not the osp_ejs property exists; only the branch that
    // sets it differs.
    boolean autorun = false;
    try {
      String val = System.getProperty("osp_ejs");
      if (val!=null) {
        Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
        autorun = true;
      }
    } catch (Exception exc) { autorun = false; /* In a sandbox reading the property may throw an exception */ }
    try { // To control the screen device where the simulation appears
       // With no screen property, parseInt receives null and throws, so the default screen is
       // kept.
       EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); // Try using a property
    } catch (Exception exc) { /* OK, it's the default */ }
    if (!autorun) {
      Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
    }
    return true;
  }

  public static void main(String[] args) {
    if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new illision_motionbinding(args);
  }

  /**
   * Builds the model with drawingFrame as its window name and hands back that window's component
   * so a caller can embed it.
   */
  public static JComponent getModelPane(String[] args,JFrame parent) {
    if (!_common_initialization(args)) return null;
    return (JComponent) new illision_motionbinding("drawingFrame",parent,null,null,args,true)._getView().getComponent("drawingFrame");
  }

  /**
   * The no-argument form passes false for _work, which the simulation uses to pick the order of
   * reset and autoplay.
   */
  public illision_motionbinding()  { this(null,null,null,null,null,false); }

  public illision_motionbinding(String[] args)  { this(null,null,null,null,args,true); }

  public illision_motionbinding(String _windowName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _work) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat) ((DecimalFormat) _numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor stores itself and the view on this model, so
    // _simulation.getView() is ready on the next line.
    _simulation = new illision_motionbindingSimulation(this,_windowName,_frame,_codebase,_work);
    _view = (illision_motionbindingView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  @Override
   public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  @Override
   public String _getClassEjsModel() { return _getEjsModel(); }
  @Override
   public String _getClassModelDirectory() { return _getModelDirectory(); }
  @Override
   public View _getView() { return _view; }
  @Override
   public Simulation _getSimulation() { return _simulation; }
  @Override
   public int _getPreferredStepsPerDisplay() { return 1; }

  @Override
   public void _resetModel() {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    dt = 0.05;
    range = 2.0;
    xmin = -range/2.0;
    xmax = range/2.0;
    ymin = -range/2.0;
    ymax = range/2.0;
    size = range/6.0;
    pi = Math.PI;
    stroke = 5.0;
    npt = 500;
    r = size;
    D = size*3.0;
    d = D/Math.sqrt(2.0);
    n = 4;
    // Four points at distance d on the axes: (d,0), (0,d), (-d,0), (0,-d).
    x2 = new double[] { (d), (0), (-d), (0) };
    y2 = new double[] { (0), (d), (0), (-d) };
    c = 0.0;
    // T is the period of c: with dt 0.05, c falls by 2π/3·0.05 ≈ 0.1047 per step, so one turn
    // takes 60 steps.
    T = 3.0;
    r2 = r/5.0;
    show = true;
    // The new ODE replaces the previous one under the same name in _privateOdesList.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public void _initializeSolvers() {
    for (EJSODE _ode : _privateOdesList.values()) { _ode.initializeSolver(); }
  }

  @Override
   public void _initializeModel() {
    _initializeSolvers();
  }

  @Override
   public void _resetSolvers() {
    // Only flags the ODE, so it reinitializes from the current c and t on its next step.
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  @Override
   public void _stepModel() {
    // The evolution page can be switched off through _setPageEnabled, in which case a step leaves
    // c and t unchanged.
    if (_isEnabled_evolution1) {
      _ODEi_evolution1.step();
    }
  }

  @Override
   public void _updateModel() {
    if (_isEnabled_constraints1) {
      _constraints1();
    }
  }

  @Override
   public void _freeMemory() {
    x2 = null;
    y2 = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

    protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
    /**
     * Hashtable.get returns null for an unknown name, and a null name throws and is caught, so
     * both cases yield null.
     */
    public EJSODE _getODE(String _odeName) {
      try { return _privateOdesList.get(_odeName); } // Names are case sensitive
      catch (Exception _exc) { return null; }
    }

  /**
   * An unknown name makes get return null, and the call on it throws and is caught, giving null.
   */
  public ODEInterpolatorEventSolver _getEventSolver(String _name) {
    try { return _privateOdesList.get(_name).getEventSolver(); } // Names are case sensitive
    catch (Exception _exc) { return null; }
  }
  /**
   * A known name rebuilds that ODE's solver from the new class; an unknown one only prints a
   * message.
   */
  public void _setSolverClass(String _name,Class<?> _class) {
    try { _privateOdesList.get(_name).setSolverClass(_class); } // Names are case sensitive
    catch (Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
  }

  /**
   * No external applications are connected, so there is no init command and the value exchanges
   * below do nothing.
   */
  public String _externalInitCommand(String _name) {
    return null;
  }

  public void _externalSetValues(boolean _init,ExternalApp _app) {
  }

  public void _externalGetValues(boolean _init,ExternalApp _app) {
  }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  public double t = 0.0;
  public double dt = 0.05;
  public double range = 2.0;
  public double xmin = -range/2.0;
  public double xmax = range/2.0;
  public double ymin = -range/2.0;
  public double ymax = range/2.0;
  public double size = range/6.0;
  public double pi = Math.PI;
  public double stroke = 5.0;
  public int npt = 500;
  /**
   * x and y are not set by reset; only _constraints1 computes them from c.
   */
  public double x;
  public double y;
  public double r = size;
  public double D = size*3.0;
  public double d = D/Math.sqrt(2.0);
  public int n = 4;
  public double[] x2;
  public double[] y2;
  /**
   * c is the angle in radians that the ODE integrates.
   */
  public double c = 0.0;
  public double T = 3.0;
  public double r2 = r/5.0;
  public boolean show = true;

  private boolean _isEnabled_evolution1 = true;

  private boolean _isEnabled_constraints1 = true;

  /**
   * The two checks are independent; a name matching neither prints a warning and changes nothing.
   */
  public void _setPageEnabled(String _name,boolean _enabled) {
    boolean _pageFound = false;
    if ("Evol Page".equals(_name)) {
      _pageFound = true;
      _isEnabled_evolution1 = _enabled;
      // Re-enabling evolution forces reinitialization so the solver resumes from the current c and
      // t.
      _resetSolvers();
    }
    if ("FixRel Page".equals(_name)) {
      _pageFound = true;
      _isEnabled_constraints1 = _enabled;
    }
    if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_name);
  }

  private _ODE_evolution1 _ODEi_evolution1;
  /**
   * The state vector is [c, t], copied in by __pushState and copied back out after each step.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustReinitialize = true;

    /**
     * The solver defaults to RK4, and the ODE adds itself to _privateOdesList under the same name
     * that _setPageEnabled uses.
     */
    _ODE_evolution1() {
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    public void setSolverClass(Class<?> _class) {
      __solverClass = _class;
      __instantiateSolver();
    }

    private void __instantiateSolver() {
      // Length 2 must equal the number of variables copied in __pushState and of rates set in
      // getRate.
      __state = new double[2];
      // The new array is zero-filled, so copying c and t in also flags reinitialization whenever
      // either is nonzero.
      __pushState();
      try {
        // The solver class must have a public constructor taking an ODE; if it fails, the trace is
        // printed and __solver keeps its earlier value.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      }
      catch(Exception _exc) { _exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Makes the next step call initializeSolver before it integrates.
      __mustInitialize = true;
    }

    public void setEnabled(boolean _val) {  __isEnabled = _val; }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    @Override
     public void initializeSolver() {
      __pushState();// Just in case some values have been changed
      // The initial step size is dt.
      __eventSolver.initialize(dt);
      // The following configuration comes after the call to initialize
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1E-5,1E-5);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    private void __pushState() {
      int _stateIndex = 0;
      // A stored value that differs from the model variable means c or t was changed outside the
      // solver, for example by reset or the view, so the solver must restart. After a normal step
      // the values match and no restart happens.
      if (__state[_stateIndex]!=c) __mustReinitialize = true;
      __state[_stateIndex++] = c;
      if (__state[_stateIndex]!=t) __mustReinitialize = true;
      __state[_stateIndex++] = t;
    }

    public void resetSolver() {
      __mustReinitialize = true;
    }

    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      // Yes ignores all later errors, Cancel pauses the simulation, and No continues but asks
      // again on the next error.
      int _option = JOptionPane.showConfirmDialog(
            _view.getComponent(_simulation.getMainWindow()),
            Simulation.getEjsString("ODEError.Continue"),
            Simulation.getEjsString("Error"),
            JOptionPane.YES_NO_CANCEL_OPTION);
      if (_option==JOptionPane.YES_OPTION) __ignoreErrors = true; // continue and ignore any future errors
      else if (_option==JOptionPane.CANCEL_OPTION) _pause();
    }

    @Override
     public double step() { return __privateStep(false); }

    @Override
     public double solverStep() { return __privateStep(true); }
    private double __privateStep(boolean _solverStep) {
      // A disabled ODE returns 0 as the time stepped and leaves c and t untouched.
      if (!__isEnabled) return 0.0;
      // Initialize if needed
      if (__mustInitialize) initializeSolver();
      // Configure the solver
      __eventSolver.setStepSize(dt);
      // Step size, internal step size, iteration cap and tolerances are applied again on every
      // step, so a dt changed between steps takes effect.
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1E-5,1E-5);
      // Reinitialize if anything new has happened, from its current state
      __pushState();
      // A restart happens only after a reset, an initialization or an outside edit detected by
      // __pushState.
      if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
      }
      // Evolve
      double _timeStepped = _solverStep?__eventSolver.maxStep():__eventSolver.step();
      // Pop state
      int _stateIndex = 0;
      // Copies the solver's new state back into the model, in the same order __pushState used.
      c = __state[_stateIndex++];
      t = __state[_stateIndex++];
      // Check for any errors and act accordingly
      if (Double.isNaN(_timeStepped)) __errorAction();
      return _timeStepped;
    }

    @Override
     public double[] getState() {
      // Returns the live array the solver integrates, not a copy.
      return __state;
    }

    @Override
     public void getRate(double[] _state,double[] _rate) {
      // With two variables the last slot is t's rate, so the zero written here is overwritten by
      // the 1.0 below.
      _rate[_rate.length-1] = 0;
      int _rateIndex = 0;
      // A constant rate, so c decreases linearly with time and completes a turn every T time
      // units.
      _rate[_rateIndex++] = -2.0*pi/T;
      _rate[_rateIndex++] = 1.0;
    }
  }

  public void _constraints1() {
    // With r2 ≈ 0.0667, c = 0 gives (0.0667, 0) and c = -π/2 gives about (0, -0.0667).
    x = r2*Math.cos(c);
    y = r2*Math.sin(c);
  }
  /**
   * The background-coloured squares (shapeSet2) are hidden while the pointer is inside the panel,
   * so the green corners show.
   */
  public void _method_for_drawingPanel_enteredAction() {
    show = false;
  }
  public void _method_for_drawingPanel_exitedAction() {
    // Leaving the panel shows the covering squares again.
    show = true;
  }
  public double _method_for_shape2D_transformation() {
    // Each of these three transformations is a fixed rotation of π/4 (45°).
    return pi/4;
  }
  public double _method_for_shapeSet_transformation() {
    return pi/4;
  }
  public double _method_for_shapeSet2_transformation() {
    return pi/4;
  }
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }
  public void _method_for_resetButton_action() {
    _reset();
  }

}
