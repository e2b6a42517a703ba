/*
 * Declares the single method a component uses to inject a TransactionListFragment.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions;

public interface TransactionListFragment_GeneratedInjector {
    void injectTransactionListFragment(TransactionListFragment transactionListFragment);
}
