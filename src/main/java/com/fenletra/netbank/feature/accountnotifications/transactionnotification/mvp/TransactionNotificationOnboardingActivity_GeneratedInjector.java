/*
 * Declares the one method the activity component uses to inject dependencies into
 * TransactionNotificationOnboardingActivity.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

public interface TransactionNotificationOnboardingActivity_GeneratedInjector {
  void injectTransactionNotificationOnboardingActivity(TransactionNotificationOnboardingActivity transactionNotificationOnboardingActivity);
}
