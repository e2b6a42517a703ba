package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import providers.Factory;
import providers.Provider2;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;

/**
 * Builds a new SelectCycleFrequencyViewModel on every get(), and only the analytics dependency is
 * needed.
 */
public final class SelectCycleFrequencyViewModel_Factory implements Factory<SelectCycleFrequencyViewModel> {
  private final Provider2<CategorySpendLimitAnalytics> analyticsProvider;

  public SelectCycleFrequencyViewModel_Factory(Provider2<CategorySpendLimitAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectCycleFrequencyViewModel get() {
    // The analytics provider is resolved again on each call.
    return newInstance(analyticsProvider.get());
  }

  public static SelectCycleFrequencyViewModel_Factory create(
      Provider2<CategorySpendLimitAnalytics> analyticsProvider) {
    return new SelectCycleFrequencyViewModel_Factory(analyticsProvider);
  }

  public static SelectCycleFrequencyViewModel newInstance(CategorySpendLimitAnalytics analytics) {
    return new SelectCycleFrequencyViewModel(analytics);
  }
}
