/*
 * Creates DebitMasterCardAddressAnalytics objects around an Analytics dependency. create stores
 * the provider, and get resolves it and hands the value to newInstance, which calls the
 * constructor once per call.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DebitMasterCardAddressAnalytics_Factory implements Factory<DebitMasterCardAddressAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DebitMasterCardAddressAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DebitMasterCardAddressAnalytics get() {
    // Resolution is deferred to this point, so building the factory never touches the Analytics
    // provider.
    return newInstance(analyticsProvider.get());
  }

  public static DebitMasterCardAddressAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DebitMasterCardAddressAnalytics_Factory(analyticsProvider);
  }

  public static DebitMasterCardAddressAnalytics newInstance(Analytics analytics) {
    return new DebitMasterCardAddressAnalytics(analytics);
  }
}
