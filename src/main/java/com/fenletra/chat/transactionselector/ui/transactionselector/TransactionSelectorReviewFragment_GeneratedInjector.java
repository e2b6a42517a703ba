/*
 * Declares the one method that injects members into a TransactionSelectorReviewFragment.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector;

public interface TransactionSelectorReviewFragment_GeneratedInjector {
    void injectTransactionSelectorReviewFragment(TransactionSelectorReviewFragment transactionSelectorReviewFragment);
}
