/*
 * Holds no members, and its private constructor blocks any instantiation.
 */
package com.fenletra.netbank.business.termsandconditions;

public final class TermsAndConditionsResources {
    private TermsAndConditionsResources() {}
}
