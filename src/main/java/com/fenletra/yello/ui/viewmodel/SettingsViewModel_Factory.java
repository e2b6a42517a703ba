/*
 * Builds SettingsViewModel from a model provider and an analytics provider. get() reads both
 * providers and calls newInstance, which invokes the constructor.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  public SettingsViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new view model is made on each call, and both providers are read at call time.
    return newInstance(yelloModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the two providers in a new factory and reads neither of them until get() runs.
   */
  public static SettingsViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    return new SettingsViewModel_Factory(yelloModelProvider, analyticsProvider);
  }

  /**
   * Lets callers that hold both dependencies skip the providers.
   */
  public static SettingsViewModel newInstance(YelloModel yelloModel, YelloAnalytics analytics) {
    return new SettingsViewModel(yelloModel, analytics);
  }
}
