/*
 * Builds ConfirmationViewModel from three strings known only at call time plus an analytics object
 * taken from a provider. ConfirmationViewModelFactory_Impl calls get() with those strings.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation;

import dagger.internal.Provider;

import com.fenletra.profileswitching.ui.analytics.AppProfilesConfirmationAnalytics;

public final class ConfirmationViewModel_Factory {
  private final Provider<AppProfilesConfirmationAnalytics> analyticsProvider;

  public ConfirmationViewModel_Factory(
      Provider<AppProfilesConfirmationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call constructs a new view model and asks the provider for analytics again.
   */
  public ConfirmationViewModel get(String viewMode, String profileName, String logoUrl) {
    return newInstance(viewMode, profileName, logoUrl, analyticsProvider.get());
  }

  public static ConfirmationViewModel_Factory create(
      Provider<AppProfilesConfirmationAnalytics> analyticsProvider) {
    return new ConfirmationViewModel_Factory(analyticsProvider);
  }

  /**
   * The three String parameters share one type, so only their position links viewMode, profileName
   * and logoUrl to the matching constructor parameters.
   */
  public static ConfirmationViewModel newInstance(String viewMode, String profileName,
      String logoUrl, AppProfilesConfirmationAnalytics analytics) {
    return new ConfirmationViewModel(viewMode, profileName, logoUrl, analytics);
  }
}
