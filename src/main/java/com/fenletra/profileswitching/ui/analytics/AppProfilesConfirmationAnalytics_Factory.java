/*
 * Builds AppProfilesConfirmationAnalytics objects for Dagger from a stored provider of Analytics.
 * Each get call asks the provider for an Analytics and hands it to newInstance, so this factory
 * keeps no instance of its own. The constructor and create only store the provider.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AppProfilesConfirmationAnalytics_Factory implements Factory<AppProfilesConfirmationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AppProfilesConfirmationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppProfilesConfirmationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AppProfilesConfirmationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AppProfilesConfirmationAnalytics_Factory(analyticsProvider);
  }

  public static AppProfilesConfirmationAnalytics newInstance(Analytics analytics) {
    return new AppProfilesConfirmationAnalytics(analytics);
  }
}
