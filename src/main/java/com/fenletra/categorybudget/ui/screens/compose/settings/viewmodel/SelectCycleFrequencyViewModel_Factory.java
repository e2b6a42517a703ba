/*
 * Builds SelectCycleFrequencyViewModel instances for Dagger. It holds a single provider and reads
 * a CategorySpendLimitAnalytics from it each time a view model is requested.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;

public final class SelectCycleFrequencyViewModel_Factory implements Factory<SelectCycleFrequencyViewModel> {
  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public SelectCycleFrequencyViewModel_Factory(Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectCycleFrequencyViewModel get() {
    // Each call fetches the analytics dependency again and returns a new view model.
    return newInstance(analyticsProvider.get());
  }

  public static SelectCycleFrequencyViewModel_Factory create(
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new SelectCycleFrequencyViewModel_Factory(analyticsProvider);
  }

  /**
   * Construction path for callers that already hold the analytics object. get() delegates here.
   */
  public static SelectCycleFrequencyViewModel newInstance(CategorySpendLimitAnalytics analytics) {
    return new SelectCycleFrequencyViewModel(analytics);
  }
}
