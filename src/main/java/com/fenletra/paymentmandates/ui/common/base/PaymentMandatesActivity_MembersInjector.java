package com.fenletra.paymentmandates.ui.common.base;

import Kc.b_2;

import Wc.h_2;

/**
 * Sets the presenter field on an activity. A value is fetched from the stored field on every
 * injectMembers call.
 */
public final class PaymentMandatesActivity_MembersInjector implements b_2<PaymentMandatesActivity> {
  private final h_2<PaymentMandatesPresenter> paymentMandatesPresenterProvider;

  public PaymentMandatesActivity_MembersInjector(
      h_2<PaymentMandatesPresenter> paymentMandatesPresenterProvider) {
    this.paymentMandatesPresenterProvider = paymentMandatesPresenterProvider;
  }

  public static b_2<PaymentMandatesActivity> create(
      h_2<PaymentMandatesPresenter> paymentMandatesPresenterProvider) {
    return new PaymentMandatesActivity_MembersInjector(paymentMandatesPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentMandatesActivity instance) {
    injectPaymentMandatesPresenter(instance, paymentMandatesPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so paymentMandatesPresenter must not become private.
   */
  public static void injectPaymentMandatesPresenter(PaymentMandatesActivity instance,
      PaymentMandatesPresenter paymentMandatesPresenter) {
    instance.paymentMandatesPresenter = paymentMandatesPresenter;
  }
}
