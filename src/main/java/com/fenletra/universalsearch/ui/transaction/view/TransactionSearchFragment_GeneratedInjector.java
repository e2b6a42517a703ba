/*
 * Method the fragment component implements to inject a TransactionSearchFragment.
 */
package com.fenletra.universalsearch.ui.transaction.view;

public interface TransactionSearchFragment_GeneratedInjector {
  void injectTransactionSearchFragment(TransactionSearchFragment transactionSearchFragment);
}
