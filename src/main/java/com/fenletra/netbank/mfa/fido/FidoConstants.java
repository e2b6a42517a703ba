/*
 * Holds nothing; its private constructor stops any instance being made.
 */
package com.fenletra.netbank.mfa.fido;

public final class FidoConstants {
    private FidoConstants() {
    }
}
