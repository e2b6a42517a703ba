/*
 * Dagger members injector that sets the payIdSettingsPresenter field of a PayIdSettingsActivity
 * from a presenter provider.
 */
package com.fenletra.netbank.ui.payidregistration.email.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PayIdSettingsActivity_MembersInjector implements MembersInjector<PayIdSettingsActivity> {
  private final Provider<PayIdSettingsPresenter> payIdSettingsPresenterProvider;

  public PayIdSettingsActivity_MembersInjector(
      Provider<PayIdSettingsPresenter> payIdSettingsPresenterProvider) {
    this.payIdSettingsPresenterProvider = payIdSettingsPresenterProvider;
  }

  public static MembersInjector<PayIdSettingsActivity> create(
      Provider<PayIdSettingsPresenter> payIdSettingsPresenterProvider) {
    return new PayIdSettingsActivity_MembersInjector(payIdSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdSettingsActivity instance) {
    // A new get() per injection, so presenter sharing between activities follows the provider's
    // scope.
    injectPayIdSettingsPresenter(instance, payIdSettingsPresenterProvider.get())
;
  }

  /**
   * Static so component code can assign the field with no injector instance; the annotation
   * records the full field name.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.email.settings.PayIdSettingsActivity.payIdSettingsPresenter")
  public static void injectPayIdSettingsPresenter(PayIdSettingsActivity instance,
      PayIdSettingsPresenter payIdSettingsPresenter) {
    instance.payIdSettingsPresenter = payIdSettingsPresenter;
  }
}
