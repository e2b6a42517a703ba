/*
 * Provides a static method that does nothing, for callers needing an empty action.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.adapter;

public final class AdapterNoOp {

    public static void doNothing() {
        // Intentionally empty.
    }
}
