/*
 * Turns the app's Analytics into PaymentMandatesAnalytics by calling the module's INSTANCE method
 * with a value fetched from the held provider. The static helper enforces a non-null result and
 * throws otherwise.
 */
package com.fenletra.paymentmandates.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;

public final class PaymentMandatesModule_ProvidesPaymentMandatesAnalyticsFactory implements Factory<PaymentMandatesAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentMandatesModule_ProvidesPaymentMandatesAnalyticsFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentMandatesAnalytics get() {
    // Fetches one Analytics value per get call and passes it straight through.
    return providesPaymentMandatesAnalytics(analyticsProvider.get());
  }

  public static PaymentMandatesModule_ProvidesPaymentMandatesAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentMandatesModule_ProvidesPaymentMandatesAnalyticsFactory(analyticsProvider);
  }

  public static PaymentMandatesAnalytics providesPaymentMandatesAnalytics(Analytics analytics) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentMandatesModule.INSTANCE.providesPaymentMandatesAnalytics(analytics));
  }
}
