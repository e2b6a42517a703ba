/*
 * Builds TileAddedInfoPresenter objects for Dagger. get() asks the stored provider for a
 * CategorySpendLimitAnalytics and passes it to newInstance, which calls the presenter constructor.
 * Nothing is cached here, so every get() returns a new presenter. create() only wraps a provider
 * in a new factory.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;

public final class TileAddedInfoPresenter_Factory implements Factory<TileAddedInfoPresenter> {
  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public TileAddedInfoPresenter_Factory(Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TileAddedInfoPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static TileAddedInfoPresenter_Factory create(
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new TileAddedInfoPresenter_Factory(analyticsProvider);
  }

  /**
   * Static so callers holding an analytics object can build the presenter without a provider.
   */
  public static TileAddedInfoPresenter newInstance(CategorySpendLimitAnalytics analytics) {
    return new TileAddedInfoPresenter(analytics);
  }
}
