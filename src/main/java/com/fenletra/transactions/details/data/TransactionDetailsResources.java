package com.fenletra.transactions.details.data;

/**
 * Holder class that cannot be instantiated.
 */
public final class TransactionDetailsResources {

    private TransactionDetailsResources() {
        // Creating objects is not supported
    }
}
