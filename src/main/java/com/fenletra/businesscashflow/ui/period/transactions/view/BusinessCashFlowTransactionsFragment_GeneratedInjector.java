/*
 * Declares the single method through which a component fills a
 * BusinessCashFlowTransactionsFragment's injected fields.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view;

public interface BusinessCashFlowTransactionsFragment_GeneratedInjector {
  void injectBusinessCashFlowTransactionsFragment(
      BusinessCashFlowTransactionsFragment businessCashFlowTransactionsFragment);
}
