/*
 * Declares an empty holder class whose private constructor blocks instantiation.
 */
package com.fenletra.applibrary.commonui;

public final class AppLibraryCommonUiResourceIds {

    private AppLibraryCommonUiResourceIds() {
        // no instances
    }
}
