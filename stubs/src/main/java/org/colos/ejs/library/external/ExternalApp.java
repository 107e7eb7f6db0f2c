// Part of the library stand-in under stubs/: plain stand-in, no outside application is connected here.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
