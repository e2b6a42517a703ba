/*
 * Fills the activity's injected presenter field. injectMembers takes a presenter from the provider
 * and assigns it straight to the field. create and the constructor only wrap the provider, while
 * the static injectPresenter can be called alone with a ready presenter.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionNotificationSettingsActivity_MembersInjector implements MembersInjector<TransactionNotificationSettingsActivity> {
  private final Provider<TransactionNotificationSettingsPresenter> presenterProvider;

  public TransactionNotificationSettingsActivity_MembersInjector(
      Provider<TransactionNotificationSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionNotificationSettingsActivity> create(
      Provider<TransactionNotificationSettingsPresenter> presenterProvider) {
    return new TransactionNotificationSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionNotificationSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationSettingsActivity.presenter")
  public static void injectPresenter(TransactionNotificationSettingsActivity instance,
      TransactionNotificationSettingsPresenter presenter) {
    // A direct field write, which works because the field is protected and this class shares the
    // activity's package.
    instance.presenter = presenter;
  }
}
