/*
 * Public subtype of the package-private BrowserUtils.EntryPoint, adding no methods of its own.
 */
package com.fenletra.core.browserutils;

public interface HiltWrapper_BrowserUtils_EntryPoint extends BrowserUtils.EntryPoint {

}
