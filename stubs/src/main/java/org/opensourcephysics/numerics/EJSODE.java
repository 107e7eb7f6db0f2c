// Part of the library stand-in under stubs/: an evolution page of a model, with its own solver.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  void initializeSolver();

  double step();

  double solverStep();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);
}
