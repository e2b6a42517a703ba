/*
 * Declares the one method through which a TransactionSelectorActivity receives its injected
 * members.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector;

public interface TransactionSelectorActivity_GeneratedInjector {
    void injectTransactionSelectorActivity(TransactionSelectorActivity transactionSelectorActivity);
}
