package com.fenletra.screenshareprotect.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel;
import com.fenletra.screenshareprotect.ui.analytics.ScreenShareControlAnalytics;

/**
 * Each get() call builds a new ScreenShareSafeCoverViewModel from the current provider values.
 */
public final class ScreenShareSafeCoverViewModel_Factory implements d_2<ScreenShareSafeCoverViewModel> {
  private final h_2<ScreenShareControlModel> screenShareControlModelProvider;

  private final h_2<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider;

  public ScreenShareSafeCoverViewModel_Factory(
      h_2<ScreenShareControlModel> screenShareControlModelProvider,
      h_2<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider) {
    this.screenShareControlModelProvider = screenShareControlModelProvider;
    this.screenShareControlAnalyticsProvider = screenShareControlAnalyticsProvider;
  }

  @Override
  public ScreenShareSafeCoverViewModel get() {
    // The argument order must match the constructor: control model, then analytics.
    return newInstance(screenShareControlModelProvider.get(), screenShareControlAnalyticsProvider.get());
  }

  /**
   * The parameter order must stay the same as the constructor's.
   */
  public static ScreenShareSafeCoverViewModel_Factory create(
      h_2<ScreenShareControlModel> screenShareControlModelProvider,
      h_2<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider) {
    return new ScreenShareSafeCoverViewModel_Factory(screenShareControlModelProvider, screenShareControlAnalyticsProvider);
  }

  /**
   * Builds the ViewModel directly from ready values, without any provider.
   */
  public static ScreenShareSafeCoverViewModel newInstance(
      ScreenShareControlModel screenShareControlModel,
      ScreenShareControlAnalytics screenShareControlAnalytics) {
    return new ScreenShareSafeCoverViewModel(screenShareControlModel, screenShareControlAnalytics);
  }
}
