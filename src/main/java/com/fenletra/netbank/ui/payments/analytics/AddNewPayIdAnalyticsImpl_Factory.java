/*
 * Dagger factory that builds a new AddNewPayIdAnalyticsImpl on every get, passing in the Analytics
 * value the provider returns at that moment. newInstance does the same construction for callers
 * that already hold an Analytics.
 */
package com.fenletra.netbank.ui.payments.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AddNewPayIdAnalyticsImpl_Factory implements Factory<AddNewPayIdAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public AddNewPayIdAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddNewPayIdAnalyticsImpl get() {
    // The provider is resolved on each call, so no Analytics is fetched before the first get.
    return newInstance(analyticsProvider.get());
  }

  public static AddNewPayIdAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new AddNewPayIdAnalyticsImpl_Factory(analyticsProvider);
  }

  public static AddNewPayIdAnalyticsImpl newInstance(Analytics analytics) {
    return new AddNewPayIdAnalyticsImpl(analytics);
  }
}
