/*
 * Builds TransferReviewDetailsViewModel instances for Dagger. The factory keeps a Context provider
 * and an OverseasPaymentsModel provider, and each get() call asks both and hands the results to
 * newInstance, which runs the constructor. create wraps the providers in a new factory.
 * newInstance serves callers that already hold both dependencies.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel;

public final class TransferReviewDetailsViewModel_Factory implements Factory<TransferReviewDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OverseasPaymentsModel> overseasPaymentsModelProvider;

  public TransferReviewDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    this.contextProvider = contextProvider;
    this.overseasPaymentsModelProvider = overseasPaymentsModelProvider;
  }

  @Override
  public TransferReviewDetailsViewModel get() {
    // The Context is fetched before the model, as Java evaluates arguments left to right. Every
    // call builds a new view model, while the providers decide whether the dependencies are
    // reused.
    return newInstance(contextProvider.get(), overseasPaymentsModelProvider.get());
  }

  public static TransferReviewDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OverseasPaymentsModel> overseasPaymentsModelProvider) {
    return new TransferReviewDetailsViewModel_Factory(contextProvider, overseasPaymentsModelProvider);
  }

  public static TransferReviewDetailsViewModel newInstance(Context context,
      OverseasPaymentsModel overseasPaymentsModel) {
    return new TransferReviewDetailsViewModel(context, overseasPaymentsModel);
  }
}
