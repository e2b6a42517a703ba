/*
 * Builds PaymentRequestTimeoutViewModel objects for Dagger from three dependencies: the payments
 * model, the analytics wrapper and a SavedStateHandle. The constructor stores a provider for each.
 * get() resolves all three in the order model, analytics, saved state and passes them to
 * newInstance, which calls the view model constructor. create() is the static way to build the
 * factory from providers, and newInstance() builds a view model from values already resolved.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel;
import com.fenletra.authorize3dsecure.payments.ui.analytics.Authorize3DSecurePaymentsAnalytics;

public final class PaymentRequestTimeoutViewModel_Factory implements Factory<PaymentRequestTimeoutViewModel> {
  private final Provider<Authorize3DSecurePaymentsModel> modelProvider;

  private final Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentRequestTimeoutViewModel_Factory(Provider<Authorize3DSecurePaymentsModel> modelProvider,
      Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentRequestTimeoutViewModel get() {
    // A new view model is built on every call, and the SavedStateHandle is whatever the provider
    // returns at that moment, so get() should be called for the view model it is meant to back.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentRequestTimeoutViewModel_Factory create(
      Provider<Authorize3DSecurePaymentsModel> modelProvider,
      Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentRequestTimeoutViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static PaymentRequestTimeoutViewModel newInstance(Authorize3DSecurePaymentsModel model,
      Authorize3DSecurePaymentsAnalytics analytics, SavedStateHandle savedStateHandle) {
    // Argument order must stay in step with the PaymentRequestTimeoutViewModel constructor: model,
    // analytics, then saved state.
    return new PaymentRequestTimeoutViewModel(model, analytics, savedStateHandle);
  }
}
