// Part of the library stand-in under stubs/: a system of ordinary differential equations.
package org.opensourcephysics.numerics;

public interface ODE {
  /**
   * The state array, which solvers advance in place.
   */
  double[] getState();

  void getRate(double[] state, double[] rate);
}
