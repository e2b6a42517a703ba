/*
 * Empty holder for navigation resources; the private constructor blocks instances.
 */
package com.fenletra.helpandsupport.supportlicense.ui.api.nav;

public final class NavResources {

    private NavResources() {
        // Prevent initialisation
    }

}
