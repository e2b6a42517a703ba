/*
 * Sets the payIdRegistrationPresenter field of a PayIdRegistrationActivity. The constructor keeps
 * a provider. injectMembers draws a presenter from it and forwards that to a static setter, which
 * can also be called directly with an existing presenter.
 */
package com.fenletra.netbank.ui.payidregistration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationPresenter;

public final class PayIdRegistrationActivity_MembersInjector implements MembersInjector<PayIdRegistrationActivity> {
  /**
   * Consulted each time an activity is injected.
   */
  private final Provider<PayIdRegistrationPresenter> payIdRegistrationPresenterProvider;

  public PayIdRegistrationActivity_MembersInjector(
      Provider<PayIdRegistrationPresenter> payIdRegistrationPresenterProvider) {
    this.payIdRegistrationPresenterProvider = payIdRegistrationPresenterProvider;
  }

  public static MembersInjector<PayIdRegistrationActivity> create(
      Provider<PayIdRegistrationPresenter> payIdRegistrationPresenterProvider) {
    return new PayIdRegistrationActivity_MembersInjector(payIdRegistrationPresenterProvider);
  }

  @Override
  public void injectMembers(PayIdRegistrationActivity instance) {
    injectPayIdRegistrationPresenter(instance, payIdRegistrationPresenterProvider.get());
  }

  /**
   * The signature string identifies the activity field written below and must follow any rename of
   * it.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.payidregistration.view.PayIdRegistrationActivity.payIdRegistrationPresenter")
  public static void injectPayIdRegistrationPresenter(PayIdRegistrationActivity instance,
      PayIdRegistrationPresenter payIdRegistrationPresenter) {
    // Replaces any earlier value, and requires the field to be non-private.
    instance.payIdRegistrationPresenter = payIdRegistrationPresenter;
  }
}
