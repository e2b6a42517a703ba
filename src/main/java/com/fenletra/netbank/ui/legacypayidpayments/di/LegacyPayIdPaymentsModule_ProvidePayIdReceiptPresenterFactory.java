package com.fenletra.netbank.ui.legacypayidpayments.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdReceiptPresenter;

/**
 * Builds a PayIdReceiptPresenter whose only dependency is analytics.
 */
public final class LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory implements d_2<PayIdReceiptPresenter> {
  private final h_2<Analytics> analyticsProvider;

  public LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory(
      h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayIdReceiptPresenter get() {
    // Analytics is fetched from its provider each time, so a new presenter is made per call.
    return providePayIdReceiptPresenter(analyticsProvider.get());
  }

  public static LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory create(
      h_2<Analytics> analyticsProvider) {
    return new LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory(analyticsProvider);
  }

  public static PayIdReceiptPresenter providePayIdReceiptPresenter(Analytics analytics) {
    // Wraps the module's presenter with g_2.f before returning it.
    return g_2.f(LegacyPayIdPaymentsModule.INSTANCE.providePayIdReceiptPresenter(analytics));
  }
}
