/*
 * Builds PaymentIntentViewModel for Dagger from three providers: the payments model, a
 * SavedStateHandle and the analytics wrapper. The instance holds the providers, and get resolves
 * them and hands the results to newInstance. The static create wraps given providers in a new
 * factory.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.intelligentfrictionpayments.business.IntelligentFrictionPaymentsModel;
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.IntelligentFrictionPaymentsAnalytics;

/**
 * A {@link Factory} for PaymentIntentViewModel.
 */
public final class PaymentIntentViewModel_Factory implements Factory<PaymentIntentViewModel> {
  /**
   * Providers stay unresolved until get, so creating the factory builds none of its dependencies.
   */
  private final Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider;

  public PaymentIntentViewModel_Factory(
      Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider) {
    this.intelligentFrictionPaymentsModelProvider = intelligentFrictionPaymentsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentIntentViewModel get() {
    // Each call resolves the three providers in constructor order and returns a new view model,
    // never a cached one.
    return newInstance(intelligentFrictionPaymentsModelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static PaymentIntentViewModel_Factory create(
      Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider) {
    return new PaymentIntentViewModel_Factory(intelligentFrictionPaymentsModelProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * For callers already holding the dependencies.
   */
  public static PaymentIntentViewModel newInstance(
      IntelligentFrictionPaymentsModel intelligentFrictionPaymentsModel,
      SavedStateHandle savedStateHandle, IntelligentFrictionPaymentsAnalytics analytics) {
    // The three parameter types differ, so an ordering mismatch with the constructor fails to
    // compile.
    return new PaymentIntentViewModel(intelligentFrictionPaymentsModel, savedStateHandle, analytics);
  }
}
