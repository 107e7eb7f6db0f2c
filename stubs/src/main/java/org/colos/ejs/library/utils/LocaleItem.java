// Part of the library stand-in under stubs/: a locale the program can be shown in, or the default one.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  public static final String DEFAULT_NAME = "_default_";
  private final Locale locale; // null for the default item

  private LocaleItem(Locale _locale) { locale = _locale; }

  /**
   * The default item for DEFAULT_NAME, an item for the name of an available locale, else null.
   */
  public static LocaleItem getLocaleItem(String _name) {
    if (DEFAULT_NAME.equals(_name)) return new LocaleItem(null);
    for (Locale _locale : Locale.getAvailableLocales()) {
      if (_locale.toString().equals(_name)) return new LocaleItem(_locale);
    }
    return null;
  }

  public boolean isDefaultItem() { return locale==null; }
  public Locale getLocale() { return locale==null ? Locale.ROOT : locale; }

  @Override
  public boolean equals(Object _object) {
    return _object instanceof LocaleItem && Objects.equals(locale,((LocaleItem) _object).locale);
  }

  @Override
  public int hashCode() { return Objects.hashCode(locale); }
}
