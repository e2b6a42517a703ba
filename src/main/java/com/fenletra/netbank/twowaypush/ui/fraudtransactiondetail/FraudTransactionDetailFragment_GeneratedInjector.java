/*
 * Contract the generated component fulfils so Hilt_FraudTransactionDetailFragment can inject a
 * FraudTransactionDetailFragment.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail;

public interface FraudTransactionDetailFragment_GeneratedInjector {
  void injectFraudTransactionDetailFragment(FraudTransactionDetailFragment fraudTransactionDetailFragment);
}
