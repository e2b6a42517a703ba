/*
 * Builds ModifyProfileAccountsAnalytics objects for Dagger. The constructor and create store an
 * Analytics provider, and get resolves it and forwards the value to newInstance, which calls the
 * one-argument constructor.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ModifyProfileAccountsAnalytics_Factory implements Factory<ModifyProfileAccountsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ModifyProfileAccountsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ModifyProfileAccountsAnalytics get() {
    // This factory does no caching, so repeated get calls return distinct objects.
    return newInstance(analyticsProvider.get());
  }

  public static ModifyProfileAccountsAnalytics_Factory create(Provider<Analytics> analyticsProvider
      ) {
    return new ModifyProfileAccountsAnalytics_Factory(analyticsProvider);
  }

  public static ModifyProfileAccountsAnalytics newInstance(Analytics analytics) {
    return new ModifyProfileAccountsAnalytics(analytics);
  }
}
