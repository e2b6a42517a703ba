/*
 * Declares an empty holder class whose private constructor blocks instantiation.
 */
package com.fenletra.applibrary.business;

public final class AppLibraryBusinessResourceIds {

    private AppLibraryBusinessResourceIds() {
        // no instances
    }
}
