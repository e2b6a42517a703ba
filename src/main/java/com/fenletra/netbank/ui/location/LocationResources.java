/*
 * Holds no members, and the private constructor stops anyone from creating an instance.
 */
package com.fenletra.netbank.ui.location;

public final class LocationResources {

    private LocationResources() {}

}
