// Part of the library stand-in under stubs/: a description page of the model in one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  /**
   * The page's link and title are read by nothing here, so only its locale is kept.
   */
  public HtmlPageInfo(LocaleItem _item, String _link, String _title) { localeItem = _item; }

  public LocaleItem getLocaleItem() { return localeItem; }
}
