/*
 * Declares an empty holder class whose private constructor blocks instantiation.
 */
package com.fenletra.applibrary.business.api;

public final class AppLibraryBusinessApiResourceIds {

    private AppLibraryBusinessApiResourceIds() {
        // no instances
    }
}
