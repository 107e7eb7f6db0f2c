/*
 * Connects a simulation model to a window that draws one outlined square and two sets of filled
 * squares, and keeps model fields and named view variables in step. The constructor links model
 * and view, builds the Swing elements on the event thread, then registers one listener per
 * variable whose action string calls apply with that variable's name. Values travel from the model
 * into the view through propagateValues, and back through read(String), which copies one named
 * variable into the matching model field. Each variable also has a boolean flag: blockVariable
 * clears it so propagateValues stops overwriting that variable, and read or reset sets it again.
 */
package users.ntnu.fkh.illision_motionbinding_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * Variables and elements are addressed only by name strings, which must match across
 * createControl, read, propagateValues, blockVariable and the addListener calls; a name spelled
 * differently in read or blockVariable matches no branch there, so nothing happens for it.
 */
class illision_motionbindingView extends EjsControl implements View {

// Instance variables
								/**
								 * The simulation for this view
								 */
								private illision_motionbindingSimulation _simulation = null; //Instance variable corresponding to the simulation

								/**
								 * The model for this view
								 */
								private illision_motionbinding _model = null; //Instance variable corresponding to the model

								//Instance variables corresponding to interface elements

								//Variables for the user interface

								/**
								 * The Frame named drawingFrame.
								 */
								public Component drawingFrame;

								/**
								 * The DrawingPanel named drawingPanel.
								 */
								public DrawingPanel2D drawingPanel;

								/**
								 * The Shape2D named shape2D.
								 */
								public ElementShape shape2D;

								/**
								 * The ShapeSet named shapeSet.
								 */
								public Set shapeSet;

								/**
								 * The ShapeSet named shapeSet2.
								 */
								public Set shapeSet2;

								/**
								 * The Panel named panel.
								 */
								public JPanel panel;

								/**
								 * The Panel named buttonsPanel.
								 */
								public JPanel buttonsPanel;

								/**
								 * The Button named playPauseButton.
								 */
								public JButton playPauseButton;

								/**
								 * The Button named resetButton.
								 */
								public JButton resetButton;

// Extra variables
								private boolean __t_canBeChanged__ = true;
								/**
								 * One flag per view variable, each starting true; while a flag is
								 * false, propagateValues skips that variable. blockVariable sets a
								 * flag to false, and read for the same name or reset sets it back
								 * to true.
								 */
								private boolean __dt_canBeChanged__ = true;
								private boolean __range_canBeChanged__ = true;
								private boolean __xmin_canBeChanged__ = true;
								private boolean __xmax_canBeChanged__ = true;
								private boolean __ymin_canBeChanged__ = true;
								private boolean __ymax_canBeChanged__ = true;
								private boolean __size_canBeChanged__ = true;
								private boolean __pi_canBeChanged__ = true;
								private boolean __stroke_canBeChanged__ = true;
								private boolean __npt_canBeChanged__ = true;
								private boolean __x_canBeChanged__ = true;
								private boolean __y_canBeChanged__ = true;
								private boolean __r_canBeChanged__ = true;
								private boolean __D_canBeChanged__ = true;
								private boolean __d_canBeChanged__ = true;
								private boolean __n_canBeChanged__ = true;
								private boolean __x2_canBeChanged__ = true;
								private boolean __y2_canBeChanged__ = true;
								private boolean __c_canBeChanged__ = true;
								private boolean __T_canBeChanged__ = true;
								private boolean __r2_canBeChanged__ = true;
								private boolean __show_canBeChanged__ = true;

// Constructor
								public illision_motionbindingView(illision_motionbindingSimulation simulation, String _windowName, Frame _frame) {
																// The base class gets the simulation, the window
																// name and the parent frame before any element or
																// variable is added.
																super(simulation, _windowName, _frame);
																_simulation = simulation;
																// The cast throws ClassCastException if the
																// simulation's model is of another class, so this
																// view works only with that model type.
																_model = (illision_motionbinding) simulation.getModel();
																// The model's back-reference is set before
																// _resetModel, so model code that runs during the
																// reset already sees this view.
																_model._view = this;
																// Registering these names lets the action strings in
																// createControl, such as
																// "_model._method_for_resetButton_action()", refer
																// to these two objects.
																addTarget("_simulation", _simulation);
																addTarget("_model", _model);
																// The model is reset before initialize and the first
																// update, so the first values copied into the view
																// are the reset values.
																_model._resetModel();
																initialize();
																// Simulation updates stay off while the elements are
																// built and the two update calls run; they are
																// switched back on near the end of the constructor.
																setUpdateSimulation(false);
																try {
																								// If the jnlp.codebase property is missing or not a
																								// valid URL, the URL constructor throws, the
																								// exception is caught and setUserCodebase is
																								// skipped; construction continues either way.
																								setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
																} catch (Exception e) {
																}
																// This update runs before createControl, so the
																// elements do not exist yet; the later update after
																// createControl reaches them.
																update();
																// The view elements must be created on the Swing event thread
																if (SwingUtilities.isEventDispatchThread())
																								createControl();
																else {
																								// invokeAndWait blocks the constructor until
																								// createControl has finished on the event thread, so
																								// the menu entries and the second update below
																								// always run after all elements exist.
																								try {
																																SwingUtilities.invokeAndWait(new Runnable() {

																																								public void run() {
																																																createControl();
																																								}
																																});
																								} catch (InvocationTargetException e) {
																																// An exception thrown inside createControl arrives
																																// wrapped in InvocationTargetException; it is
																																// printed and construction continues.
																																e.printStackTrace();
																								} catch (InterruptedException e) {
																																e.printStackTrace();
																								}
																}

																// Menu entries are added only after createControl,
																// since they refer to elements that must already
																// exist.
																addElementsMenuEntries();
																update();
																// Updates to the simulation are switched back on
																// only after the view holds the model's values.
																setUpdateSimulation(true);
																// One listener per variable, each with the action
																// string apply("name"); they are registered last,
																// after both update calls. The names here are the
																// same 23 handled by read and blockVariable.
																addListener("t", "apply(\"t\")");
																addListener("dt", "apply(\"dt\")");
																addListener("range", "apply(\"range\")");
																addListener("xmin", "apply(\"xmin\")");
																addListener("xmax", "apply(\"xmax\")");
																addListener("ymin", "apply(\"ymin\")");
																addListener("ymax", "apply(\"ymax\")");
																addListener("size", "apply(\"size\")");
																addListener("pi", "apply(\"pi\")");
																addListener("stroke", "apply(\"stroke\")");
																addListener("npt", "apply(\"npt\")");
																addListener("x", "apply(\"x\")");
																addListener("y", "apply(\"y\")");
																addListener("r", "apply(\"r\")");
																addListener("D", "apply(\"D\")");
																addListener("d", "apply(\"d\")");
																addListener("n", "apply(\"n\")");
																addListener("x2", "apply(\"x2\")");
																addListener("y2", "apply(\"y2\")");
																addListener("c", "apply(\"c\")");
																addListener("T", "apply(\"T\")");
																addListener("r2", "apply(\"r2\")");
																addListener("show", "apply(\"show\")");
								} //end of constructor

// Methods
								public void read() {
								} //end of read

								/**
								 * Copies the value of the named view variable into the model.
								 *
								 * @param _n_ java.lang.String
								 */
								public void read(java.lang.String _n_) {
																// Each name is compared with a separate if and no
																// else, so every comparison runs on each call.
																// Matching is case-sensitive, so "t" and "T", "d"
																// and "D" are distinct variables with distinct model
																// fields. A null name matches nothing, because
																// "t".equals(null) is false.
																if ("t".equals(_n_)) {
																								_model.t = getDouble("t");
																								// Setting the flag here lifts any block from
																								// blockVariable, so propagateValues again pushes the
																								// model value for this variable.
																								__t_canBeChanged__ = true;
																}
																if ("dt".equals(_n_)) {
																								_model.dt = getDouble("dt");
																								__dt_canBeChanged__ = true;
																}
																if ("range".equals(_n_)) {
																								_model.range = getDouble("range");
																								__range_canBeChanged__ = true;
																}
																if ("xmin".equals(_n_)) {
																								_model.xmin = getDouble("xmin");
																								__xmin_canBeChanged__ = true;
																}
																if ("xmax".equals(_n_)) {
																								_model.xmax = getDouble("xmax");
																								__xmax_canBeChanged__ = true;
																}
																if ("ymin".equals(_n_)) {
																								_model.ymin = getDouble("ymin");
																								__ymin_canBeChanged__ = true;
																}
																if ("ymax".equals(_n_)) {
																								_model.ymax = getDouble("ymax");
																								__ymax_canBeChanged__ = true;
																}
																if ("size".equals(_n_)) {
																								_model.size = getDouble("size");
																								__size_canBeChanged__ = true;
																}
																if ("pi".equals(_n_)) {
																								_model.pi = getDouble("pi");
																								__pi_canBeChanged__ = true;
																}
																if ("stroke".equals(_n_)) {
																								_model.stroke = getDouble("stroke");
																								__stroke_canBeChanged__ = true;
																}
																if ("npt".equals(_n_)) {
																								// npt and n are read with getInt because their model
																								// fields are integers; the other scalars use
																								// getDouble.
																								_model.npt = getInt("npt");
																								__npt_canBeChanged__ = true;
																}
																if ("x".equals(_n_)) {
																								_model.x = getDouble("x");
																								__x_canBeChanged__ = true;
																}
																if ("y".equals(_n_)) {
																								_model.y = getDouble("y");
																								__y_canBeChanged__ = true;
																}
																if ("r".equals(_n_)) {
																								_model.r = getDouble("r");
																								__r_canBeChanged__ = true;
																}
																if ("D".equals(_n_)) {
																								_model.D = getDouble("D");
																								__D_canBeChanged__ = true;
																}
																if ("d".equals(_n_)) {
																								_model.d = getDouble("d");
																								__d_canBeChanged__ = true;
																}
																if ("n".equals(_n_)) {
																								_model.n = getInt("n");
																								__n_canBeChanged__ = true;
																}
																if ("x2".equals(_n_)) {
																								// x2 is copied element by element into the model's
																								// existing array instead of replacing it, so the
																								// model array keeps its length.
																								double[] list = ((double[]) getValue("x2").getObject());
																								int len = list.length;
																								// Only the shorter length is copied. With a view
																								// array of 5 entries and a model array of 3, entries
																								// 0 to 2 are copied and the rest are ignored; with 2
																								// entries against 3, model entry 2 keeps its old
																								// value.
																								if (len > _model.x2.length) len = _model.x2.length;
																								for (int i = 0; i < len; i++)
																																_model.x2[i] = list[i];
																								__x2_canBeChanged__ = true;
																}
																if ("y2".equals(_n_)) {
																								// Same bounded element copy as for x2, applied to
																								// y2.
																								double[] list = ((double[]) getValue("y2").getObject());
																								int len = list.length;
																								if (len > _model.y2.length) len = _model.y2.length;
																								for (int i = 0; i < len; i++)
																																_model.y2[i] = list[i];
																								__y2_canBeChanged__ = true;
																}
																if ("c".equals(_n_)) {
																								_model.c = getDouble("c");
																								__c_canBeChanged__ = true;
																}
																if ("T".equals(_n_)) {
																								_model.T = getDouble("T");
																								__T_canBeChanged__ = true;
																}
																if ("r2".equals(_n_)) {
																								_model.r2 = getDouble("r2");
																								__r2_canBeChanged__ = true;
																}
																if ("show".equals(_n_)) {
																								// show is the one boolean variable, read with
																								// getBoolean; it drives the visibility of shapeSet2
																								// in createControl.
																								_model.show = getBoolean("show");
																								__show_canBeChanged__ = true;
																}
								} //end of read

								/**
								 * Pushes the model values to the view, skipping blocked variables.
								 */
								@Override
								public void propagateValues() {
																// _isPlaying and _isPaused are pushed on every call
																// with no flag, and read has no branch for them, so
																// the view never writes them back into the model.
																// playPauseButton is bound to _isPaused.
																setValue("_isPlaying", _simulation.isPlaying());
																setValue("_isPaused", _simulation.isPaused());
																// Each variable is pushed only while its flag is
																// true, so a variable blocked by blockVariable keeps
																// its view value until read or reset releases it.
																if (__t_canBeChanged__) setValue("t", _model.t);
																if (__dt_canBeChanged__) setValue("dt", _model.dt);
																if (__range_canBeChanged__) setValue("range", _model.range);
																if (__xmin_canBeChanged__) setValue("xmin", _model.xmin);
																if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
																if (__ymin_canBeChanged__) setValue("ymin", _model.ymin);
																if (__ymax_canBeChanged__) setValue("ymax", _model.ymax);
																if (__size_canBeChanged__) setValue("size", _model.size);
																if (__pi_canBeChanged__) setValue("pi", _model.pi);
																if (__stroke_canBeChanged__) setValue("stroke", _model.stroke);
																if (__npt_canBeChanged__) setValue("npt", _model.npt);
																if (__x_canBeChanged__) setValue("x", _model.x);
																if (__y_canBeChanged__) setValue("y", _model.y);
																if (__r_canBeChanged__) setValue("r", _model.r);
																if (__D_canBeChanged__) setValue("D", _model.D);
																if (__d_canBeChanged__) setValue("d", _model.d);
																if (__n_canBeChanged__) setValue("n", _model.n);
																// x2 and y2 are pushed as whole arrays; in the other
																// direction read copies elements into these same
																// model arrays.
																if (__x2_canBeChanged__) setValue("x2", _model.x2);
																if (__y2_canBeChanged__) setValue("y2", _model.y2);
																if (__c_canBeChanged__) setValue("c", _model.c);
																if (__T_canBeChanged__) setValue("T", _model.T);
																if (__r2_canBeChanged__) setValue("r2", _model.r2);
																if (__show_canBeChanged__) setValue("show", _model.show);
								} //end of propagateValues

								/**
								 * Stops the named variable from being updated by propagateValues until it is read again.
								 *
								 * @param _n_ java.lang.String
								 */
								public void blockVariable(java.lang.String _n_) {
																// Only the flag whose name matches is cleared; an
																// unknown or null name changes nothing. There is no
																// branch for _isPlaying or _isPaused, so those two
																// cannot be blocked.
																if ("t".equals(_n_)) __t_canBeChanged__ = false;
																if ("dt".equals(_n_)) __dt_canBeChanged__ = false;
																if ("range".equals(_n_)) __range_canBeChanged__ = false;
																if ("xmin".equals(_n_)) __xmin_canBeChanged__ = false;
																if ("xmax".equals(_n_)) __xmax_canBeChanged__ = false;
																if ("ymin".equals(_n_)) __ymin_canBeChanged__ = false;
																if ("ymax".equals(_n_)) __ymax_canBeChanged__ = false;
																if ("size".equals(_n_)) __size_canBeChanged__ = false;
																if ("pi".equals(_n_)) __pi_canBeChanged__ = false;
																if ("stroke".equals(_n_)) __stroke_canBeChanged__ = false;
																if ("npt".equals(_n_)) __npt_canBeChanged__ = false;
																if ("x".equals(_n_)) __x_canBeChanged__ = false;
																if ("y".equals(_n_)) __y_canBeChanged__ = false;
																if ("r".equals(_n_)) __r_canBeChanged__ = false;
																if ("D".equals(_n_)) __D_canBeChanged__ = false;
																if ("d".equals(_n_)) __d_canBeChanged__ = false;
																if ("n".equals(_n_)) __n_canBeChanged__ = false;
																if ("x2".equals(_n_)) __x2_canBeChanged__ = false;
																if ("y2".equals(_n_)) __y2_canBeChanged__ = false;
																if ("c".equals(_n_)) __c_canBeChanged__ = false;
																if ("T".equals(_n_)) __T_canBeChanged__ = false;
																if ("r2".equals(_n_)) __r2_canBeChanged__ = false;
																if ("show".equals(_n_)) __show_canBeChanged__ = false;
								} //end of blockVariable

								/**
								 * Synthesized method used to create the view elements
								 */
								private void createControl() {
																// A hidden 100 by 100 frame named "_TOP_SECRET_"
																// with no children here; it is created before
																// drawingFrame, and neither createControl nor reset
																// makes it visible.
																addElement(new ControlFrame(), "_TOP_SECRET_")
																																.setProperty("waitForReset", "true")
																																.setProperty("visible", "false")
																																.setProperty("background", "green")
																																.setProperty("size", "100,100");
																// The main window uses a border layout. Its title
																// and size come from translateString with a key and
																// a quoted default of "473,457". exit is true and
																// onExit runs the model's _onExit method. Every
																// element below carries the same second action
																// string, updateAfterModelAction().
																drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("exit", "true")
																																.setProperty("onExit", "_model._onExit()")
																																.setProperty("waitForReset", "true")
																																.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
																																.setProperty("layout", "border")
																																.setProperty("visible", "true")
																																.setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"473,457\""))
																																.getObject();
																// Autoscaling is off on both axes, so the visible
																// area is fixed by the xmin, xmax, ymin and ymax
																// variables, and square keeps the scales of the two
																// axes equal. Mouse enter and exit run model
																// methods. The background value "200,220,208" is
																// reused as the colour of shapeSet2.
																drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("position", "center")
																																.setProperty("parent", "drawingFrame")
																																.setProperty("autoscaleX", "false")
																																.setProperty("autoscaleY", "false")
																																.setProperty("minimumX", "xmin")
																																.setProperty("maximumX", "xmax")
																																.setProperty("minimumY", "ymin")
																																.setProperty("maximumY", "ymax")
																																.setProperty("square", "true")
																																.setProperty("enteredAction", "_model._method_for_drawingPanel_enteredAction()")
																																.setProperty("exitedAction", "_model._method_for_drawingPanel_exitedAction()")
																																.setProperty("background", "200,220,208")
																																.getObject();
																// Where a property value is a variable name, such as
																// x, y, D or stroke, it follows that variable as
																// propagateValues updates it; quoted constants such
																// as RECTANGLE and BLUE stay fixed. The square is D
																// by D, outlined in blue with no fill, and its
																// transformation is taken from the model method
																// named between the percent signs.
																shape2D = (ElementShape) addElement(new ControlShape2D(), "shape2D")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("parent", "drawingPanel")
																																.setProperty("x", "x")
																																.setProperty("y", "y")
																																.setProperty("sizeX", "D")
																																.setProperty("sizeY", "D")
																																.setProperty("transformation", "%_model._method_for_shape2D_transformation()%")
																																.setProperty("style", "RECTANGLE")
																																.setProperty("lineColor", "BLUE")
																																.setProperty("fillColor", "null")
																																.setProperty("lineWidth", "stroke")
																																.getObject();
																// The element count follows n, positions come from
																// the x2 and y2 arrays, and each square is r by r.
																// The squares are filled and outlined in green, with
																// their own transformation method.
																shapeSet = (Set) addElement(new ControlShapeSet2D(), "shapeSet")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("parent", "drawingPanel")
																																.setProperty("numberOfElements", "n")
																																.setProperty("x", "x2")
																																.setProperty("y", "y2")
																																.setProperty("sizeX", "r")
																																.setProperty("sizeY", "r")
																																.setProperty("transformation", "%_model._method_for_shapeSet_transformation()%")
																																.setProperty("style", "RECTANGLE")
																																.setProperty("lineColor", "GREEN")
																																.setProperty("fillColor", "GREEN")
																																.setProperty("lineWidth", "stroke")
																																.getObject();
																// Same count, positions and size as shapeSet, but
																// with a separate transformation method and a fill
																// and line colour equal to the drawingPanel
																// background. Its visibility follows the show
																// variable.
																shapeSet2 = (Set) addElement(new ControlShapeSet2D(), "shapeSet2")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("parent", "drawingPanel")
																																.setProperty("numberOfElements", "n")
																																.setProperty("x", "x2")
																																.setProperty("y", "y2")
																																.setProperty("sizeX", "r")
																																.setProperty("sizeY", "r")
																																.setProperty("transformation", "%_model._method_for_shapeSet2_transformation()%")
																																.setProperty("visible", "show")
																																.setProperty("style", "RECTANGLE")
																																.setProperty("lineColor", "200,220,208")
																																.setProperty("fillColor", "200,220,208")
																																.setProperty("lineWidth", "stroke")
																																.getObject();
																// The bottom panel starts hidden, and buttonsPanel
																// is its child, so the play/pause and reset buttons
																// are not shown while panel stays invisible.
																panel = (JPanel) addElement(new ControlPanel(), "panel")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("position", "south")
																																.setProperty("parent", "drawingFrame")
																																.setProperty("layout", "border")
																																.setProperty("visible", "false")
																																.getObject();
																// Holds the two buttons in a horizontal row on the
																// east side of panel, with a lowered etched border.
																buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("position", "east")
																																.setProperty("parent", "panel")
																																.setProperty("layout", "HBOX")
																																.setProperty("borderType", "LOWERED_ETCHED")
																																.getObject();
																// The two-state button follows the _isPaused
																// variable that propagateValues sets from the
																// simulation. Its two images are resource paths
																// passed through translateString, and each state has
																// its own model action.
																playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("parent", "buttonsPanel")
																																.setProperty("variable", "_isPaused")
																																.setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
																																.setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
																																.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
																																.setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
																																.getObject();
																// Clicking runs the model's reset action method; its
																// image is also resolved through translateString.
																resetButton = (JButton) addElement(new ControlButton(), "resetButton")
																																.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
																																.setProperty("parent", "buttonsPanel")
																																.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
																																.setProperty("action", "_model._method_for_resetButton_action()")
																																.getObject();
								} //end of createControl

								/**
								 * Synthesized method used to reset the view
								 */
								@Override
								public void reset() {
																// Only properties that createControl gave fixed
																// values are set again here; properties bound to
																// variables, such as positions, sizes and axis
																// limits, are left to propagateValues.
																getElement("drawingFrame").setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
																																.setProperty("visible", "true");
																getElement("drawingPanel").setProperty("autoscaleX", "false")
																																.setProperty("autoscaleY", "false")
																																.setProperty("square", "true")
																																.setProperty("background", "200,220,208");
																getElement("shape2D").setProperty("style", "RECTANGLE")
																																.setProperty("lineColor", "BLUE")
																																.setProperty("fillColor", "null");
																getElement("shapeSet").setProperty("style", "RECTANGLE")
																																.setProperty("lineColor", "GREEN")
																																.setProperty("fillColor", "GREEN");
																getElement("shapeSet2").setProperty("style", "RECTANGLE")
																																.setProperty("lineColor", "200,220,208")
																																.setProperty("fillColor", "200,220,208");
																// The bottom panel is hidden again on reset, so the
																// buttons stay out of view.
																getElement("panel").setProperty("visible", "false");
																getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
																getElement("playPauseButton").setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
																																.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
																getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
																// Every flag is set back to true, so blocks from
																// blockVariable do not outlast a reset and the next
																// propagateValues pushes every variable.
																__t_canBeChanged__ = true;
																__dt_canBeChanged__ = true;
																__range_canBeChanged__ = true;
																__xmin_canBeChanged__ = true;
																__xmax_canBeChanged__ = true;
																__ymin_canBeChanged__ = true;
																__ymax_canBeChanged__ = true;
																__size_canBeChanged__ = true;
																__pi_canBeChanged__ = true;
																__stroke_canBeChanged__ = true;
																__npt_canBeChanged__ = true;
																__x_canBeChanged__ = true;
																__y_canBeChanged__ = true;
																__r_canBeChanged__ = true;
																__D_canBeChanged__ = true;
																__d_canBeChanged__ = true;
																__n_canBeChanged__ = true;
																__x2_canBeChanged__ = true;
																__y2_canBeChanged__ = true;
																__c_canBeChanged__ = true;
																__T_canBeChanged__ = true;
																__r2_canBeChanged__ = true;
																__show_canBeChanged__ = true;
																// The base reset runs last, after the element
																// properties are restored and all flags are set back
																// to true.
																super.reset();
								} //end of reset

} // end of illision_motionbindingView class
