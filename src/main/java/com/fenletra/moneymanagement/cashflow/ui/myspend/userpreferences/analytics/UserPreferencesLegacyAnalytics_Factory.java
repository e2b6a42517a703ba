/*
 * Dagger factory that creates a UserPreferencesLegacyAnalytics from a single analytics tracker,
 * which is pulled from its provider on every get call.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class UserPreferencesLegacyAnalytics_Factory implements Factory<UserPreferencesLegacyAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public UserPreferencesLegacyAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserPreferencesLegacyAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static UserPreferencesLegacyAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new UserPreferencesLegacyAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already hold an Analytics
   * instance.
   */
  public static UserPreferencesLegacyAnalytics newInstance(Analytics analytics) {
    return new UserPreferencesLegacyAnalytics(analytics);
  }
}
