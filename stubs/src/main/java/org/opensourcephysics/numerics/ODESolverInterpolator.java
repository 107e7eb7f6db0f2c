// Part of the library stand-in under stubs/: a solver that advances its ODE's state in internal steps.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();

  /**
   * Takes the state from the ODE again.
   */
  void reinitialize();

  void setStepSize(double stepSize);

  double getInternalStepSize();

  /**
   * Advances the state by one internal step and returns the time stepped.
   */
  double step();
}
