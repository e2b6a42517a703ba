package com.fenletra.transactions.details.data.api;

/**
 * Holder class that cannot be instantiated.
 */
public final class TransactionDetailsApiResources {

    private TransactionDetailsApiResources() {
        // Creating objects is not supported
    }
}
