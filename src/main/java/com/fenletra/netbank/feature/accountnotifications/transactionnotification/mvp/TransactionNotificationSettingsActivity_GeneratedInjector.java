/*
 * Declares the one method through which a given TransactionNotificationSettingsActivity instance
 * has its members injected.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

public interface TransactionNotificationSettingsActivity_GeneratedInjector {
  void injectTransactionNotificationSettingsActivity(TransactionNotificationSettingsActivity transactionNotificationSettingsActivity);
}
