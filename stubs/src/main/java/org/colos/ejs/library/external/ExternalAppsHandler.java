// Part of the library stand-in under stubs/: plain stand-in, no outside application is connected here.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model _model) { }

  public void resetIC() { /* Plain stand-in: no outside application holds initial conditions to reset */ }
}
