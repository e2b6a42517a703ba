/*
 * Holds no members; its private constructor blocks any instantiation.
 */
package com.fenletra.netbank.data.insurance;

public final class InsuranceResources {
    private InsuranceResources() {
    }
}
