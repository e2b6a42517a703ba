/*
 * Holds no members and cannot be instantiated, because its only constructor is private.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi;

public final class DataApiConstants {
    private DataApiConstants() {
    }
}
