/*
 * Builds NotEligibleErrorViewModel instances for Dagger by taking an analytics object and the
 * fragment's navigation arguments from two providers each time get() runs. create() wraps the
 * providers, and newInstance() does the construction itself.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.ui.analytics.ProfileEligibilityAnalytics;
import com.fenletra.profileswitching.ui.common.onboarding.view.NotEligibleErrorFragmentArgs;

public final class NotEligibleErrorViewModel_Factory implements Factory<NotEligibleErrorViewModel> {
  private final Provider<ProfileEligibilityAnalytics> analyticsProvider;

  private final Provider<NotEligibleErrorFragmentArgs> argsProvider;

  public NotEligibleErrorViewModel_Factory(Provider<ProfileEligibilityAnalytics> analyticsProvider,
      Provider<NotEligibleErrorFragmentArgs> argsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Each call constructs a new view model; whether the analytics and args objects are shared
   * across calls depends on how the providers behave.
   */
  @Override
  public NotEligibleErrorViewModel get() {
    return newInstance(analyticsProvider.get(), argsProvider.get());
  }

  public static NotEligibleErrorViewModel_Factory create(
      Provider<ProfileEligibilityAnalytics> analyticsProvider,
      Provider<NotEligibleErrorFragmentArgs> argsProvider) {
    return new NotEligibleErrorViewModel_Factory(analyticsProvider, argsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can skip the providers.
   */
  public static NotEligibleErrorViewModel newInstance(ProfileEligibilityAnalytics analytics,
      NotEligibleErrorFragmentArgs args) {
    return new NotEligibleErrorViewModel(analytics, args);
  }
}
