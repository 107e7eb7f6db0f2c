// Part of the library stand-in under stubs/: plain stand-in, no video tool is connected here.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
