/*
 * Builds PaymentCancellationConfirmationViewModel for Dagger from four providers: the payments
 * model, a SavedStateHandle, the analytics wrapper and the feedback config. The constructor only
 * stores the providers. get resolves each one and passes the values to newInstance, which calls
 * the view model constructor. create is the static entry used when wiring the factory.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.intelligentfrictionpayments.business.IntelligentFrictionPaymentsModel;
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.IntelligentFrictionPaymentsAnalytics;
import com.fenletra.netbank.intelligentfrictionpayments.ui.helper.IntelligentFrictionFeedbackConfig;

/**
 * A {@link Factory} for PaymentCancellationConfirmationViewModel.
 */
public final class PaymentCancellationConfirmationViewModel_Factory implements Factory<PaymentCancellationConfirmationViewModel> {
  /**
   * All four providers stay unresolved until get, so nothing is built when the factory itself is
   * created.
   */
  private final Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider;

  private final Provider<IntelligentFrictionFeedbackConfig> feedbackConfigProvider;

  public PaymentCancellationConfirmationViewModel_Factory(
      Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider,
      Provider<IntelligentFrictionFeedbackConfig> feedbackConfigProvider) {
    this.intelligentFrictionPaymentsModelProvider = intelligentFrictionPaymentsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedbackConfigProvider = feedbackConfigProvider;
  }

  @Override
  public PaymentCancellationConfirmationViewModel get() {
    // Providers are queried in constructor-parameter order on every call, so each call produces a
    // new view model, using whatever SavedStateHandle the provider returns at that moment.
    return newInstance(intelligentFrictionPaymentsModelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), feedbackConfigProvider.get());
  }

  public static PaymentCancellationConfirmationViewModel_Factory create(
      Provider<IntelligentFrictionPaymentsModel> intelligentFrictionPaymentsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentFrictionPaymentsAnalytics> analyticsProvider,
      Provider<IntelligentFrictionFeedbackConfig> feedbackConfigProvider) {
    return new PaymentCancellationConfirmationViewModel_Factory(intelligentFrictionPaymentsModelProvider, savedStateHandleProvider, analyticsProvider, feedbackConfigProvider);
  }

  /**
   * Used directly when the caller already has the four dependencies and needs no providers.
   */
  public static PaymentCancellationConfirmationViewModel newInstance(
      IntelligentFrictionPaymentsModel intelligentFrictionPaymentsModel,
      SavedStateHandle savedStateHandle, IntelligentFrictionPaymentsAnalytics analytics,
      IntelligentFrictionFeedbackConfig feedbackConfig) {
    // All four parameters have distinct types, so a mismatch with the constructor's order fails to
    // compile rather than passing wrong values.
    return new PaymentCancellationConfirmationViewModel(intelligentFrictionPaymentsModel, savedStateHandle, analytics, feedbackConfig);
  }
}
