/*
 * Builds PaymentReceiptViewModel instances for Dagger. The constructor or create() stores six
 * providers. Each get() call pulls one value from every provider, in a fixed order, and passes
 * them to newInstance, which calls the view model's constructor. Nothing is cached here, so
 * repeated get() calls produce separate view models. Whether the dependencies inside them are
 * shared depends on the providers passed in.
 */
package com.fenletra.netbank.ui.payments.receipt.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.payments.analytics.AddNewPayIdAnalytics;
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics;
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptModel;
import com.fenletra.netbank.ui.payments.receipt.PaymentsFeedbackHelper;
import com.fenletra.netbank.ui.payments.receipt.helper.IntelligentFrictionFeedbackConfig;

public final class PaymentReceiptViewModel_Factory implements Factory<PaymentReceiptViewModel> {
  /**
   * The six providers are kept for the factory's lifetime and are read only inside get(). None is
   * null-checked here, so a null provider fails with a NullPointerException at the first get()
   * rather than at construction.
   */
  private final Provider<PaymentsAnalytics> paymentsAnalyticsProvider;

  private final Provider<PaymentReceiptModel> paymentReceiptModelProvider;

  private final Provider<PaymentsFeedbackHelper> paymentsFeedbackHelperProvider;

  private final Provider<IntelligentFrictionFeedbackConfig> intelligentFrictionPaymentsFeedbackConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddNewPayIdAnalytics> addNewPayIdAnalyticsProvider;

  @Override
  public PaymentReceiptViewModel get() {
    // The argument order must match both newInstance's parameters and the view model constructor.
    // The providers are invoked left to right, so if one throws, the ones after it are never
    // called.
    return newInstance(paymentsAnalyticsProvider.get(), paymentReceiptModelProvider.get(), paymentsFeedbackHelperProvider.get(), intelligentFrictionPaymentsFeedbackConfigProvider.get(), savedStateHandleProvider.get(), addNewPayIdAnalyticsProvider.get());
  }

  public PaymentReceiptViewModel_Factory(Provider<PaymentsAnalytics> paymentsAnalyticsProvider,
      Provider<PaymentReceiptModel> paymentReceiptModelProvider,
      Provider<PaymentsFeedbackHelper> paymentsFeedbackHelperProvider,
      Provider<IntelligentFrictionFeedbackConfig> intelligentFrictionPaymentsFeedbackConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddNewPayIdAnalytics> addNewPayIdAnalyticsProvider) {
    this.paymentsAnalyticsProvider = paymentsAnalyticsProvider;
    this.paymentReceiptModelProvider = paymentReceiptModelProvider;
    this.paymentsFeedbackHelperProvider = paymentsFeedbackHelperProvider;
    this.intelligentFrictionPaymentsFeedbackConfigProvider = intelligentFrictionPaymentsFeedbackConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addNewPayIdAnalyticsProvider = addNewPayIdAnalyticsProvider;
  }

  /**
   * Static entry point equal to the constructor, so callers can build the factory without using
   * new.
   */
  public static PaymentReceiptViewModel_Factory create(
      Provider<PaymentsAnalytics> paymentsAnalyticsProvider,
      Provider<PaymentReceiptModel> paymentReceiptModelProvider,
      Provider<PaymentsFeedbackHelper> paymentsFeedbackHelperProvider,
      Provider<IntelligentFrictionFeedbackConfig> intelligentFrictionPaymentsFeedbackConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddNewPayIdAnalytics> addNewPayIdAnalyticsProvider) {
    return new PaymentReceiptViewModel_Factory(paymentsAnalyticsProvider, paymentReceiptModelProvider, paymentsFeedbackHelperProvider, intelligentFrictionPaymentsFeedbackConfigProvider, savedStateHandleProvider, addNewPayIdAnalyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved and constructs the view model with no provider
   * calls; get() routes through here after resolving each provider.
   */
  public static PaymentReceiptViewModel newInstance(PaymentsAnalytics paymentsAnalytics,
      PaymentReceiptModel paymentReceiptModel, PaymentsFeedbackHelper paymentsFeedbackHelper,
      IntelligentFrictionFeedbackConfig intelligentFrictionPaymentsFeedbackConfig,
      SavedStateHandle savedStateHandle, AddNewPayIdAnalytics addNewPayIdAnalytics) {
    return new PaymentReceiptViewModel(paymentsAnalytics, paymentReceiptModel, paymentsFeedbackHelper, intelligentFrictionPaymentsFeedbackConfig, savedStateHandle, addNewPayIdAnalytics);
  }
}
