// Does a browser's applet host's part for illision_motionbindingApplet, and no more:
// java -cp target/classes examples/AppletHost.java
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import users.ntnu.fkh.illision_motionbinding_pkg.illision_motionbinding;
import users.ntnu.fkh.illision_motionbinding_pkg.illision_motionbindingApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    illision_motionbindingApplet applet = new illision_motionbindingApplet();
    // Used as both the code base and the document base that the stub reports to the applet.
    URL codeBase = new File(".").toURI().toURL(); // the working folder
    // Answers only what an applet asks of its host: every parameter is null, there is no applet
    // context, and resize requests are ignored.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("illision_motionbindingApplet");
    // Sizes the applet to the dimension the model class reports, so pack() fits the frame around
    // it.
    applet.setPreferredSize(illision_motionbinding._getEjsAppletDimension());
    frame.add(applet);
    frame.pack();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        // Stops the applet, which ends its simulation, then destroys it before the process exits.
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    // init builds the model and must come before start; the frame is shown last, once the model is
    // built and running.
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
