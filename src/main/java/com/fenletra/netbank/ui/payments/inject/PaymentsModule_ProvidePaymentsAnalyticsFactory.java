/*
 * Supplies PaymentsAnalytics by passing the Analytics dependency to
 * PaymentsModule.INSTANCE.providePaymentsAnalytics. It follows the same pattern as the add-PayID
 * and pay-sheet analytics factories.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics;

public final class PaymentsModule_ProvidePaymentsAnalyticsFactory implements Factory<PaymentsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentsModule_ProvidePaymentsAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentsAnalytics get() {
    // Analytics is resolved again on each call, and each call runs the module method again.
    return providePaymentsAnalytics(analyticsProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentsModule_ProvidePaymentsAnalyticsFactory(analyticsProvider);
  }

  public static PaymentsAnalytics providePaymentsAnalytics(Analytics analytics) {
    // A null from the module method raises NullPointerException, so consumers never see a null
    // PaymentsAnalytics.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaymentsAnalytics(analytics));
  }
}
