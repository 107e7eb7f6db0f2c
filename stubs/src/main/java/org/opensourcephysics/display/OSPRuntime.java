// Part of the library stand-in under stubs/: run-time settings of the program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Whether the optional tools are offered; none of them is rebuilt here, so these are only kept
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /**
   * Sets whether the look and feel draws the window decorations, and the installed look and feel
   * of that name or class name; an unknown name leaves the current one and says so.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try { UIManager.setLookAndFeel(info.getClassName()); }
        catch (Exception exc) { System.err.println("The look and feel "+name+" could not be set: "+exc); }
        return;
      }
    }
    System.err.println("Unknown look and feel: "+name);
  }

  /**
   * False: no launcher runs this program here.
   */
  public static boolean isLauncherMode() { return false; }
}
