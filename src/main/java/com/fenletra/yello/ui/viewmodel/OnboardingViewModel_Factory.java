/*
 * Builds OnboardingViewModel from three providers. get() reads each provider once, in constructor
 * order, and hands the values to newInstance, which calls the constructor. create() only wraps the
 * providers in a new factory.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.data.cache.YelloCache;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<YelloCache> yelloCacheProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  public OnboardingViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<YelloCache> yelloCacheProvider, Provider<YelloAnalytics> analyticsProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.yelloCacheProvider = yelloCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Every call yields a new view model and nothing is cached, so any sharing depends on the
    // component that calls get().
    return newInstance(yelloModelProvider.get(), yelloCacheProvider.get(), analyticsProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<YelloCache> yelloCacheProvider, Provider<YelloAnalytics> analyticsProvider) {
    return new OnboardingViewModel_Factory(yelloModelProvider, yelloCacheProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the model, cache and analytics objects bypass the providers.
   */
  public static OnboardingViewModel newInstance(YelloModel yelloModel, YelloCache yelloCache,
      YelloAnalytics analytics) {
    return new OnboardingViewModel(yelloModel, yelloCache, analytics);
  }
}
