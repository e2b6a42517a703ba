/*
 * Sets the onboarding activity's injected presenter field from a Provider. Each injectMembers call
 * fetches a presenter from the provider and assigns it through the static helper. The helper
 * writes the protected field directly, so it must stay in the activity's package.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TransactionNotificationOnboardingActivity_MembersInjector implements MembersInjector<TransactionNotificationOnboardingActivity> {
  private final Provider<TransactionNotificationOnboardingPresenter> transactionNotificationOnboardingPresenterProvider;

  public TransactionNotificationOnboardingActivity_MembersInjector(
      Provider<TransactionNotificationOnboardingPresenter> transactionNotificationOnboardingPresenterProvider) {
    this.transactionNotificationOnboardingPresenterProvider = transactionNotificationOnboardingPresenterProvider;
  }

  public static MembersInjector<TransactionNotificationOnboardingActivity> create(
      Provider<TransactionNotificationOnboardingPresenter> transactionNotificationOnboardingPresenterProvider) {
    return new TransactionNotificationOnboardingActivity_MembersInjector(transactionNotificationOnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionNotificationOnboardingActivity instance) {
    // get() is called on every injection, so whether the same presenter instance comes back
    // depends on how the provider's binding is scoped.
    injectTransactionNotificationOnboardingPresenter(instance, transactionNotificationOnboardingPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes. Renaming or moving that field in the
   * activity must be matched here.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationOnboardingActivity.transactionNotificationOnboardingPresenter")
  public static void injectTransactionNotificationOnboardingPresenter(
      TransactionNotificationOnboardingActivity instance,
      TransactionNotificationOnboardingPresenter transactionNotificationOnboardingPresenter) {
    instance.transactionNotificationOnboardingPresenter = transactionNotificationOnboardingPresenter;
  }
}
