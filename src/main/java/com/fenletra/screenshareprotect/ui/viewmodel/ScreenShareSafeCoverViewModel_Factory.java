/*
 * Builds ScreenShareSafeCoverViewModel objects from a ScreenShareControlModel and an analytics
 * object: create() wraps the two providers, get() resolves them and passes the values to
 * newInstance, which calls the view model constructor. Unlike ScreenShareProtectViewModel_Factory,
 * it takes no use case.
 */
package com.fenletra.screenshareprotect.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel;
import com.fenletra.screenshareprotect.ui.analytics.ScreenShareControlAnalytics;

public final class ScreenShareSafeCoverViewModel_Factory implements Factory<ScreenShareSafeCoverViewModel> {
  private final Provider<ScreenShareControlModel> screenShareControlModelProvider;

  private final Provider<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider;

  /**
   * Providers are stored unresolved, so neither dependency is created before get() runs.
   */
  public ScreenShareSafeCoverViewModel_Factory(
      Provider<ScreenShareControlModel> screenShareControlModelProvider,
      Provider<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider) {
    this.screenShareControlModelProvider = screenShareControlModelProvider;
    this.screenShareControlAnalyticsProvider = screenShareControlAnalyticsProvider;
  }

  @Override
  public ScreenShareSafeCoverViewModel get() {
    // Each call builds a new view model, resolving the control model first and the analytics
    // second, which matches the parameter order of newInstance.
    return newInstance(screenShareControlModelProvider.get(), screenShareControlAnalyticsProvider.get());
  }

  public static ScreenShareSafeCoverViewModel_Factory create(
      Provider<ScreenShareControlModel> screenShareControlModelProvider,
      Provider<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider) {
    return new ScreenShareSafeCoverViewModel_Factory(screenShareControlModelProvider, screenShareControlAnalyticsProvider);
  }

  /**
   * Plain constructor call for callers that already hold both values.
   */
  public static ScreenShareSafeCoverViewModel newInstance(
      ScreenShareControlModel screenShareControlModel,
      ScreenShareControlAnalytics screenShareControlAnalytics) {
    return new ScreenShareSafeCoverViewModel(screenShareControlModel, screenShareControlAnalytics);
  }
}
