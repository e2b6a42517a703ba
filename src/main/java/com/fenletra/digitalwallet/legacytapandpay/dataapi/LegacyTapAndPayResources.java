/*
 * Empty final class whose private constructor prevents both instances and subclasses.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi;

public final class LegacyTapAndPayResources {
    private LegacyTapAndPayResources() {
        // Not instantiable
    }
}
