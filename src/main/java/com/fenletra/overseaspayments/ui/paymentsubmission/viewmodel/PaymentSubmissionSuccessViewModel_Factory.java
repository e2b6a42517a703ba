/*
 * Builds PaymentSubmissionSuccessViewModel instances for Dagger from one OverseasPaymentsModel
 * provider. get asks the provider for a model on each call and passes it to newInstance, which
 * runs the constructor. create wraps a provider in a new factory.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class PaymentSubmissionSuccessViewModel_Factory implements Factory<PaymentSubmissionSuccessViewModel> {
  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  public PaymentSubmissionSuccessViewModel_Factory(
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
  }

  @Override
  public PaymentSubmissionSuccessViewModel get() {
    // Each call yields a new view model; whether it shares its model with earlier ones depends
    // only on what the provider returns.
    return newInstance(overseasPaymentsModelProvider.get());
  }

  public static PaymentSubmissionSuccessViewModel_Factory create(
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    return new PaymentSubmissionSuccessViewModel_Factory(overseasPaymentsModelProvider);
  }

  public static PaymentSubmissionSuccessViewModel newInstance(
      OverseasPaymentsModel overseasPaymentsModel) {
    return new PaymentSubmissionSuccessViewModel(overseasPaymentsModel);
  }
}
