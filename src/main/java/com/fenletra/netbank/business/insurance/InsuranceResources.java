/*
 * Has no members, and its private constructor blocks outside instantiation.
 */
package com.fenletra.netbank.business.insurance;

public final class InsuranceResources {
    private InsuranceResources() { }
}
