/*
 * Fills the paymentMandatesPresenter field of a PaymentMandatesActivity. The constructor and
 * create() only capture the provider. Each injectMembers call asks that provider for a presenter
 * and hands it to the static setter, which can also be called directly with an already built
 * presenter.
 */
package com.fenletra.paymentmandates.ui.common.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class PaymentMandatesActivity_MembersInjector implements MembersInjector<PaymentMandatesActivity> {
  private final Provider<PaymentMandatesPresenter> paymentMandatesPresenterProvider;

  public PaymentMandatesActivity_MembersInjector(
      Provider<PaymentMandatesPresenter> paymentMandatesPresenterProvider) {
    this.paymentMandatesPresenterProvider = paymentMandatesPresenterProvider;
  }

  public static MembersInjector<PaymentMandatesActivity> create(
      Provider<PaymentMandatesPresenter> paymentMandatesPresenterProvider) {
    return new PaymentMandatesActivity_MembersInjector(paymentMandatesPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentMandatesActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectPaymentMandatesPresenter(instance, paymentMandatesPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.paymentmandates.ui.common.base.PaymentMandatesActivity.paymentMandatesPresenter")
  public static void injectPaymentMandatesPresenter(PaymentMandatesActivity instance,
      PaymentMandatesPresenter paymentMandatesPresenter) {
    // A direct field write, so the field must not be private.
    instance.paymentMandatesPresenter = paymentMandatesPresenter;
  }
}
