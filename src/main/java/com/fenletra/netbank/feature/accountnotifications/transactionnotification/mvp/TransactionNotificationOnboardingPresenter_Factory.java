/*
 * Supplies TransactionNotificationOnboardingPresenter instances: the factory keeps a provider of
 * the manager, and each get() takes a manager from it and builds a presenter through newInstance.
 * create only wraps a provider in a factory, and newInstance can be called directly when a manager
 * is already at hand.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.transactionnotification.TransactionNotificationManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionNotificationOnboardingPresenter_Factory implements Factory<TransactionNotificationOnboardingPresenter> {
  private final Provider<TransactionNotificationManager> transactionNotificationManagerProvider;

  public TransactionNotificationOnboardingPresenter_Factory(
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider) {
    this.transactionNotificationManagerProvider = transactionNotificationManagerProvider;
  }

  @Override
  public TransactionNotificationOnboardingPresenter get() {
    // Every call constructs a new presenter, and the provider is asked for the manager at call
    // time, not when the factory was built.
    return newInstance(transactionNotificationManagerProvider.get());
  }

  public static TransactionNotificationOnboardingPresenter_Factory create(
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider) {
    return new TransactionNotificationOnboardingPresenter_Factory(transactionNotificationManagerProvider);
  }

  public static TransactionNotificationOnboardingPresenter newInstance(
      TransactionNotificationManager transactionNotificationManager) {
    return new TransactionNotificationOnboardingPresenter(transactionNotificationManager);
  }
}
