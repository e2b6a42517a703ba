/*
 * Lets the dependency component inject fields into a FraudTransactionActivity.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction;

public interface FraudTransactionActivity_GeneratedInjector {
  void injectFraudTransactionActivity(FraudTransactionActivity fraudTransactionActivity);
}
