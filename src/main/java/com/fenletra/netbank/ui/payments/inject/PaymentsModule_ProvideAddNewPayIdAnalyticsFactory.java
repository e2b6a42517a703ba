/*
 * Supplies AddNewPayIdAnalytics by passing the Analytics dependency to provideAddNewPayIdAnalytics
 * on PaymentsModule.INSTANCE. That is the module's singleton object, so no module instance is
 * stored or passed in.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.payments.analytics.AddNewPayIdAnalytics;

public final class PaymentsModule_ProvideAddNewPayIdAnalyticsFactory implements Factory<AddNewPayIdAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PaymentsModule_ProvideAddNewPayIdAnalyticsFactory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddNewPayIdAnalytics get() {
    // Analytics is resolved again on each get(). Whether that yields one shared instance or a new
    // one depends on how Analytics is bound, not on this class.
    return provideAddNewPayIdAnalytics(analyticsProvider.get());
  }

  public static PaymentsModule_ProvideAddNewPayIdAnalyticsFactory create(
      Provider<Analytics> analyticsProvider) {
    return new PaymentsModule_ProvideAddNewPayIdAnalyticsFactory(analyticsProvider);
  }

  public static AddNewPayIdAnalytics provideAddNewPayIdAnalytics(Analytics analytics) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.provideAddNewPayIdAnalytics(analytics));
  }
}
