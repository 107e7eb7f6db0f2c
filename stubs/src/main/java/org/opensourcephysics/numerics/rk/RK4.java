// Part of the library stand-in under stubs/: the fourth-order Runge-Kutta method with a fixed step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Advances the ODE's state array in place by fixed classic Runge-Kutta steps, reusing one estimate
 * buffer for each intermediate evaluation; call reinitialize when that array is replaced.
 */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] state, rate1, rate2, rate3, rate4, estimate;

  public RK4(ODE ode) {
    this.ode = ode;
    reinitialize();
  }

  @Override
  public ODE getODE() { return ode; }

  @Override
  public void reinitialize() {
    state = ode.getState();
    rate1 = new double[state.length];
    rate2 = new double[state.length];
    rate3 = new double[state.length];
    rate4 = new double[state.length];
    estimate = new double[state.length];
  }

  @Override
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  @Override
  public double getInternalStepSize() { return stepSize; }

  @Override
  public double step() {
    ode.getRate(state,rate1);
    ode.getRate(estimate(rate1,stepSize/2),rate2);
    ode.getRate(estimate(rate2,stepSize/2),rate3);
    ode.getRate(estimate(rate3,stepSize),rate4);
    for (int i=0; i<state.length; i++) state[i] += stepSize*(rate1[i]+2*rate2[i]+2*rate3[i]+rate4[i])/6;
    return stepSize;
  }

  private double[] estimate(double[] rate, double h) {
    for (int i=0; i<state.length; i++) estimate[i] = state[i]+h*rate[i];
    return estimate;
  }
}
