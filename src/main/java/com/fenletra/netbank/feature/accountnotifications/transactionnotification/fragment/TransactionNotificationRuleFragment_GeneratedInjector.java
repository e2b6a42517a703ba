/*
 * Declares the single method a component exposes to fill in a
 * TransactionNotificationRuleFragment's injected fields.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment;

public interface TransactionNotificationRuleFragment_GeneratedInjector {
  void injectTransactionNotificationRuleFragment(
      TransactionNotificationRuleFragment transactionNotificationRuleFragment);
}
