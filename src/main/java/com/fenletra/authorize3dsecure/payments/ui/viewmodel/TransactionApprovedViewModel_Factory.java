/*
 * Builds TransactionApprovedViewModel objects for Dagger from a SavedStateHandle, the payments
 * model and the analytics wrapper. Providers for all three are kept at construction. Each get()
 * resolves them and passes the values to newInstance, which calls the view model constructor.
 * Unlike the other view model factories here, this one takes the saved state first, then model,
 * then analytics. create() wraps providers, and newInstance() accepts values already resolved.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel;
import com.fenletra.authorize3dsecure.payments.ui.analytics.Authorize3DSecurePaymentsAnalytics;

public final class TransactionApprovedViewModel_Factory implements Factory<TransactionApprovedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Authorize3DSecurePaymentsModel> modelProvider;

  private final Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider;

  public TransactionApprovedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Authorize3DSecurePaymentsModel> modelProvider,
      Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionApprovedViewModel get() {
    // A new view model is built on each call, with the SavedStateHandle taken from its provider at
    // that moment.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), analyticsProvider.get());
  }

  public static TransactionApprovedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Authorize3DSecurePaymentsModel> modelProvider,
      Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider) {
    return new TransactionApprovedViewModel_Factory(savedStateHandleProvider, modelProvider, analyticsProvider);
  }

  public static TransactionApprovedViewModel newInstance(SavedStateHandle savedStateHandle,
      Authorize3DSecurePaymentsModel model, Authorize3DSecurePaymentsAnalytics analytics) {
    // The order saved state, model, analytics must match the TransactionApprovedViewModel
    // constructor; copying another factory's order here would put arguments in the wrong slots.
    return new TransactionApprovedViewModel(savedStateHandle, model, analytics);
  }
}
