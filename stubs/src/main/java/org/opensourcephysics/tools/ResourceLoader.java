// Part of the library stand-in under stubs/: finds the program's resources on the class path or a search path.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  // Folders, class path folders and URLs searched after the class path itself, in order
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /**
   * An applet's search path is a folder of the class path, searched like the others.
   */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /**
   * The image of that name, or null when it is nowhere to be found.
   */
  public static ImageIcon getIcon(String name) {
    URL url = getResource(name);
    return url==null ? null : new ImageIcon(url);
  }

  private static URL getResource(String name) {
    String relative = name.startsWith("/") ? name.substring(1) : name;
    List<String> places = new ArrayList<String>();
    places.add("");
    places.addAll(searchPaths);
    for (String place : places) {
      String path = place+relative;
      URL url = ResourceLoader.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path);
      try {
        if (url==null) url = path.contains(":/") ? new URL(path) : new File(path).toURI().toURL();
        try (InputStream in = url.openStream()) { return url; }
      } catch (IOException exc) { /* Not in this place */ }
    }
    return null;
  }
}
