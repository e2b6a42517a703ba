/*
 * Holds no members; the private constructor blocks creating instances.
 */
package com.fenletra.moneymanagement.shared.business;

public final class BusinessConstants {

    private BusinessConstants() {
    }
}
