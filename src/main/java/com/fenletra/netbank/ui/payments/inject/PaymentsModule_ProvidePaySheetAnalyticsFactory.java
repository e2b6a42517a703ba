/*
 * Supplies PaySheetAnalytics by passing the Analytics dependency to
 * PaymentsModule.INSTANCE.providePaySheetAnalytics. The shape matches the other analytics
 * factories in this package; only the type produced differs.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.payments.analytics.PaySheetAnalytics;

public final class PaymentsModule_ProvidePaySheetAnalyticsFactory implements Factory<PaySheetAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentsModule_ProvidePaySheetAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaySheetAnalytics get() {
    // Analytics is taken from the provider on each call, and the module method runs again each
    // time.
    return providePaySheetAnalytics(analyticsProvider.get());
  }

  public static PaymentsModule_ProvidePaySheetAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentsModule_ProvidePaySheetAnalyticsFactory(analyticsProvider);
  }

  public static PaySheetAnalytics providePaySheetAnalytics(Analytics analytics) {
    // A null result from the module becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaySheetAnalytics(analytics));
  }
}
