/*
 * Builds TransactionDetailsViewModel objects for Dagger from the payments model, the analytics
 * wrapper and a SavedStateHandle. The constructor stores a provider for each. get() resolves all
 * three in the order model, analytics, saved state and hands them to newInstance, which calls the
 * view model constructor. create() is the static way to build the factory from providers, and
 * newInstance() builds a view model from values already resolved.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel;
import com.fenletra.authorize3dsecure.payments.ui.analytics.Authorize3DSecurePaymentsAnalytics;

public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  private final Provider<Authorize3DSecurePaymentsModel> modelProvider;

  private final Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TransactionDetailsViewModel_Factory(Provider<Authorize3DSecurePaymentsModel> modelProvider,
      Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TransactionDetailsViewModel get() {
    // A new view model is built on every call, and the SavedStateHandle is whatever the provider
    // returns at that moment.
    return newInstance(modelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static TransactionDetailsViewModel_Factory create(
      Provider<Authorize3DSecurePaymentsModel> modelProvider,
      Provider<Authorize3DSecurePaymentsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransactionDetailsViewModel_Factory(modelProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static TransactionDetailsViewModel newInstance(Authorize3DSecurePaymentsModel model,
      Authorize3DSecurePaymentsAnalytics analytics, SavedStateHandle savedStateHandle) {
    // Argument order must stay in step with the TransactionDetailsViewModel constructor: model,
    // analytics, then saved state.
    return new TransactionDetailsViewModel(model, analytics, savedStateHandle);
  }
}
