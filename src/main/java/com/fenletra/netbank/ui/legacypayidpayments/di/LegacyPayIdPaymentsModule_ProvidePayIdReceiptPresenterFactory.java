/*
 * Dagger Factory that builds a PayIdReceiptPresenter from Analytics alone. get() resolves the
 * Provider and forwards the value through the static providePayIdReceiptPresenter to
 * LegacyPayIdPaymentsModule.INSTANCE.
 */
package com.fenletra.netbank.ui.legacypayidpayments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.legacypayidpayments.payments.presenter.PayIdReceiptPresenter;

public final class LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory implements Factory<PayIdReceiptPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayIdReceiptPresenter get() {
    // Analytics is read from its Provider on every call. The factory holds no presenter between
    // calls.
    return providePayIdReceiptPresenter(analyticsProvider.get());
  }

  public static LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory create(
      Provider<Analytics> analyticsProvider) {
    return new LegacyPayIdPaymentsModule_ProvidePayIdReceiptPresenterFactory(analyticsProvider);
  }

  public static PayIdReceiptPresenter providePayIdReceiptPresenter(Analytics analytics) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LegacyPayIdPaymentsModule.INSTANCE.providePayIdReceiptPresenter(analytics));
  }
}
