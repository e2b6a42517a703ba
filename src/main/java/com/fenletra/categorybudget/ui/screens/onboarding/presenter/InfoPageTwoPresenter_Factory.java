/*
 * Builds InfoPageTwoPresenter objects for Dagger. get() asks the stored provider for a
 * CategorySpendLimitAnalytics and passes it to newInstance, which calls the presenter constructor.
 * Nothing is cached here, so every get() returns a new presenter. create() only wraps a provider
 * in a new factory.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;

public final class InfoPageTwoPresenter_Factory implements Factory<InfoPageTwoPresenter> {
  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public InfoPageTwoPresenter_Factory(Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InfoPageTwoPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static InfoPageTwoPresenter_Factory create(
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new InfoPageTwoPresenter_Factory(analyticsProvider);
  }

  /**
   * Static so callers holding an analytics object can build the presenter without a provider.
   */
  public static InfoPageTwoPresenter newInstance(CategorySpendLimitAnalytics analytics) {
    return new InfoPageTwoPresenter(analytics);
  }
}
