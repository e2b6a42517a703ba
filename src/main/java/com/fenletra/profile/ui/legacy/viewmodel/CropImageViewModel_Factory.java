/*
 * Builds CropImageViewModel for Dagger, giving each new view model the ProfileAnalytics value that
 * the held provider returns when get() is called.
 */
package com.fenletra.profile.ui.legacy.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics;

public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  private final Provider<ProfileAnalytics> analyticsProvider;

  public CropImageViewModel_Factory(Provider<ProfileAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CropImageViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static CropImageViewModel_Factory create(Provider<ProfileAnalytics> analyticsProvider) {
    return new CropImageViewModel_Factory(analyticsProvider);
  }

  /**
   * Static path for callers that already hold the analytics; get() routes through it, so both
   * paths construct the view model identically.
   */
  public static CropImageViewModel newInstance(ProfileAnalytics analytics) {
    return new CropImageViewModel(analytics);
  }
}
