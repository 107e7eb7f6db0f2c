// Part of the library stand-in under stubs/: drives a solver over whole steps, reporting a step that fails.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = false;
  private String errorMessage = null;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setStepSize(stepSize);
    reinitialize();
  }

  /**
   * Takes the state from the ODE again, after it was changed from outside.
   */
  public void reinitialize() { solver.reinitialize(); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { solver.setStepSize(stepSize); }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  // The fixed-step solver has no use for tolerances, interpolation or a first-step estimate
  public void setTolerances(double absoluteTolerance, double relativeTolerance) { }
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }

  public ODESolverInterpolator getSolver() { return solver; }
  public String getErrorMessage() { return errorMessage; }

  /**
   * The last entry of the state: the independent variable.
   */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length-1];
  }

  /**
   * Advances the state by exactly the step size, in equal internal steps no longer than the
   * internal step size, and returns the time stepped, or NaN when it fails.
   */
  public double step() {
    double internalStep = solver.getInternalStepSize();
    int steps = (int) Math.ceil(stepSize/internalStep-1e-9);
    if (steps>maximumInternalSteps) return failure("A step of "+stepSize+" needs "+steps+" internal steps, more than "+maximumInternalSteps);
    solver.setStepSize(stepSize/steps);
    for (int i=0; i<steps; i++) solver.step();
    solver.setStepSize(internalStep);
    return checked(stepSize);
  }

  /**
   * Advances the state by one internal step.
   */
  public double maxStep() { return checked(solver.step()); }

  private double checked(double stepped) {
    for (double value : solver.getODE().getState()) {
      if (Double.isNaN(value)) return failure("The state holds NaN after a step");
    }
    return stepped;
  }

  private double failure(String message) {
    errorMessage = message;
    if (enableExceptions) throw new IllegalStateException(message);
    return Double.NaN;
  }
}
