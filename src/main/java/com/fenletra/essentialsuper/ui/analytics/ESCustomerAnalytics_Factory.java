/*
 * Builds an ESCustomerAnalytics for Dagger by taking an Analytics from the provider held since
 * construction and passing it to the constructor.
 */
package com.fenletra.essentialsuper.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ESCustomerAnalytics_Factory implements Factory<ESCustomerAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ESCustomerAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ESCustomerAnalytics get() {
    // The provider is read on every get(), so each call returns a new ESCustomerAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static ESCustomerAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ESCustomerAnalytics_Factory(analyticsProvider);
  }

  public static ESCustomerAnalytics newInstance(Analytics analytics) {
    return new ESCustomerAnalytics(analytics);
  }
}
