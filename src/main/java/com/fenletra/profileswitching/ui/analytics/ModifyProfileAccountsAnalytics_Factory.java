package com.fenletra.profileswitching.ui.analytics;

import di.Factory;
import di.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a ModifyProfileAccountsAnalytics per get call; no instance is cached, so whether
 * Analytics is shared is decided by its provider.
 */
public final class ModifyProfileAccountsAnalytics_Factory implements Factory<ModifyProfileAccountsAnalytics> {
  private final Provider2<Analytics> analyticsProvider;

  public ModifyProfileAccountsAnalytics_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ModifyProfileAccountsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Wraps the provider without resolving it, deferring any Analytics lookup to get.
   */
  public static ModifyProfileAccountsAnalytics_Factory create(Provider2<Analytics> analyticsProvider
      ) {
    return new ModifyProfileAccountsAnalytics_Factory(analyticsProvider);
  }

  public static ModifyProfileAccountsAnalytics newInstance(Analytics analytics) {
    return new ModifyProfileAccountsAnalytics(analytics);
  }
}
