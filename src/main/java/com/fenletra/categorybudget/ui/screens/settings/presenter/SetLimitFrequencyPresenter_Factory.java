/*
 * Supplies SetLimitFrequencyPresenter objects to Dagger; the one dependency, the analytics object,
 * is read from the stored provider on each get() and passed through newInstance to the
 * constructor.
 */
package com.fenletra.categorybudget.ui.screens.settings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;

public final class SetLimitFrequencyPresenter_Factory implements Factory<SetLimitFrequencyPresenter> {
  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  public SetLimitFrequencyPresenter_Factory(
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SetLimitFrequencyPresenter get() {
    // A fresh presenter is built on each call; whether the analytics object is shared depends on
    // that provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static SetLimitFrequencyPresenter_Factory create(
      Provider<CategorySpendLimitAnalytics> analyticsProvider) {
    return new SetLimitFrequencyPresenter_Factory(analyticsProvider);
  }

  public static SetLimitFrequencyPresenter newInstance(CategorySpendLimitAnalytics analytics) {
    return new SetLimitFrequencyPresenter(analytics);
  }
}
