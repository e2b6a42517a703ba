/*
 * Empty holder class whose private constructor stops outside code from creating instances.
 */
package com.fenletra.core.browserutils;

public final class BrowserUtilsResources {

  private BrowserUtilsResources() { }

}
