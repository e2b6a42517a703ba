/*
 * Builds PaymentWarningViewModel for Dagger from providers of the payments model, a
 * SavedStateHandle and the analytics wrapper. get pulls one value from each provider and passes
 * them to newInstance. create is the static way to wrap given providers in a factory.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.intelligentfrictionpayments.business.IntelligentFrictionPaymentsModel;
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.IntelligentFrictionPaymentsAnalytics;

/**
 * A {@link Factory} for PaymentWarningViewModel.
 */
public final class PaymentWarningViewModel_Factory implements Factory<PaymentWarningViewModel> {
  /**
   * Held as providers, not values, so creating the dependencies is deferred until get runs.
   */
  private final Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider;

  public PaymentWarningViewModel_Factory(
      Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider) {
    this.intelligentFrictionPaymentsModelProvider = intelligentFrictionPaymentsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentWarningViewModel get() {
    // Arguments are resolved left to right, model then handle then analytics, and a new view model
    // is made on every call.
    return newInstance(intelligentFrictionPaymentsModelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static PaymentWarningViewModel_Factory create(
      Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider) {
    return new PaymentWarningViewModel_Factory(intelligentFrictionPaymentsModelProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Constructs the view model directly, skipping providers, when the caller already holds all
   * three dependencies.
   */
  public static PaymentWarningViewModel newInstance(
      IntelligentFrictionPaymentsModel intelligentFrictionPaymentsModel,
      SavedStateHandle savedStateHandle, IntelligentFrictionPaymentsAnalytics analytics) {
    // Parameter order mirrors the constructor; distinct types make a mix-up a compile error.
    return new PaymentWarningViewModel(intelligentFrictionPaymentsModel, savedStateHandle, analytics);
  }
}
