/*
 * Has no members, and its private constructor blocks outside instantiation.
 */
package com.fenletra.netbank.business.investments;

public final class InvestmentsResources {

    private InvestmentsResources() {
    }
}
