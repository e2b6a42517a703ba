/*
 * Declares an empty holder class whose private constructor blocks instantiation.
 */
package com.fenletra.applibrary.data;

public final class AppLibraryDataResourceIds {

    private AppLibraryDataResourceIds() {
        // no instances
    }
}
