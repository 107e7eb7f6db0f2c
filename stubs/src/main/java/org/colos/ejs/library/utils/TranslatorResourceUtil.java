// Part of the library stand-in under stubs/: looks up the model's texts in a resource bundle.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String _bundleName) { bundleName = _bundleName; }

  /**
   * The text for the key in that locale, or null when the bundle or the key is missing.
   */
  public String getString(String _key, LocaleItem _item) {
    try { return ResourceBundle.getBundle(bundleName,_item.getLocale()).getString(_key); }
    catch (MissingResourceException _exc) { return null; }
  }
}
