/*
 * Non-instantiable class with no members; the private constructor keeps anyone from creating an
 * instance.
 */
package com.fenletra.netbank.ui.appscanner;

public final class AppScannerResources {
    private AppScannerResources() {}
}
