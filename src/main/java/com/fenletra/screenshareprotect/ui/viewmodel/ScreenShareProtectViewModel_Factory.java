/*
 * Builds ScreenShareProtectViewModel objects from a use case, a ScreenShareControlModel and an
 * analytics object. create() wraps the three providers in a factory. get() resolves them in that
 * order and hands the values to newInstance, which calls the view model constructor.
 */
package com.fenletra.screenshareprotect.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase;
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel;
import com.fenletra.screenshareprotect.ui.analytics.ScreenShareControlAnalytics;

public final class ScreenShareProtectViewModel_Factory implements Factory<ScreenShareProtectViewModel> {
  private final Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider;

  private final Provider<ScreenShareControlModel> screenShareControlModelProvider;

  private final Provider<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider;

  /**
   * The constructor keeps the providers unresolved, so no dependency is created until get() runs.
   */
  public ScreenShareProtectViewModel_Factory(
      Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider,
      Provider<ScreenShareControlModel> screenShareControlModelProvider,
      Provider<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider) {
    this.screenShareProtectUseCaseProvider = screenShareProtectUseCaseProvider;
    this.screenShareControlModelProvider = screenShareControlModelProvider;
    this.screenShareControlAnalyticsProvider = screenShareControlAnalyticsProvider;
  }

  @Override
  public ScreenShareProtectViewModel get() {
    // A new view model is built on each call, with each dependency taken from its provider at that
    // moment, so the argument order here must match the parameter order of newInstance.
    return newInstance(screenShareProtectUseCaseProvider.get(), screenShareControlModelProvider.get(), screenShareControlAnalyticsProvider.get());
  }

  public static ScreenShareProtectViewModel_Factory create(
      Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider,
      Provider<ScreenShareControlModel> screenShareControlModelProvider,
      Provider<ScreenShareControlAnalytics> screenShareControlAnalyticsProvider) {
    return new ScreenShareProtectViewModel_Factory(screenShareProtectUseCaseProvider, screenShareControlModelProvider, screenShareControlAnalyticsProvider);
  }

  /**
   * Exposes the plain constructor call so the view model can be built from values already in hand,
   * bypassing the providers.
   */
  public static ScreenShareProtectViewModel newInstance(
      ScreenShareProtectUseCase screenShareProtectUseCase,
      ScreenShareControlModel screenShareControlModel,
      ScreenShareControlAnalytics screenShareControlAnalytics) {
    return new ScreenShareProtectViewModel(screenShareProtectUseCase, screenShareControlModel, screenShareControlAnalytics);
  }
}
