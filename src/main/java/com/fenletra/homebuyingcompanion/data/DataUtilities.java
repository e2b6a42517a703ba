/*
 * Declares a final class with no members that nothing outside it can instantiate.
 */
package com.fenletra.homebuyingcompanion.data;

public final class DataUtilities {
    private DataUtilities() {
    }
}
