/*
 * Declares nothing, and its private constructor keeps it from being instantiated.
 */
package com.fenletra.netbank.business.transactionselector;

public final class TransactionSelectorResources {
    private TransactionSelectorResources() {}
}
