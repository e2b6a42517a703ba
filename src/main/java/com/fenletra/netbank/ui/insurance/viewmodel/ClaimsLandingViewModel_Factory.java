/*
 * Dagger factory that produces a ClaimsLandingViewModel from a ClaimsLandingModel and a
 * ClaimsLandingAnalytics. Both providers are stored at construction and read once per get call,
 * model first and analytics second, and the results go to newInstance. create is a static
 * equivalent of the constructor. newInstance lets callers build the view model directly from
 * objects they already hold.
 */
package com.fenletra.netbank.ui.insurance.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.insurance.business.ClaimsLandingModel;
import com.fenletra.netbank.ui.insurance.analytics.ClaimsLandingAnalytics;

public final class ClaimsLandingViewModel_Factory implements Factory<ClaimsLandingViewModel> {
  private final Provider<ClaimsLandingModel> claimsLandingModelProvider;

  private final Provider<ClaimsLandingAnalytics> analyticsProvider;

  public ClaimsLandingViewModel_Factory(Provider<ClaimsLandingModel> claimsLandingModelProvider,
      Provider<ClaimsLandingAnalytics> analyticsProvider) {
    this.claimsLandingModelProvider = claimsLandingModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ClaimsLandingViewModel get() {
    // Neither dependency is cached, so each view model receives whatever the providers return at
    // that moment.
    return newInstance(claimsLandingModelProvider.get(), analyticsProvider.get());
  }

  public static ClaimsLandingViewModel_Factory create(
      Provider<ClaimsLandingModel> claimsLandingModelProvider,
      Provider<ClaimsLandingAnalytics> analyticsProvider) {
    return new ClaimsLandingViewModel_Factory(claimsLandingModelProvider, analyticsProvider);
  }

  public static ClaimsLandingViewModel newInstance(ClaimsLandingModel claimsLandingModel,
      ClaimsLandingAnalytics analytics) {
    return new ClaimsLandingViewModel(claimsLandingModel, analytics);
  }
}
