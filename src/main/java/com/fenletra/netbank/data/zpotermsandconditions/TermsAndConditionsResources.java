/*
 * Non-instantiable final class; its private constructor blocks all instantiation.
 */
package com.fenletra.netbank.data.zpotermsandconditions;

public final class TermsAndConditionsResources {
    private TermsAndConditionsResources() {
        // Intentionally empty
    }
}
