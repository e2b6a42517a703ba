/*
 * Supplies SelectCategoryPresenter instances through Dagger's Factory contract from four
 * providers: coroutine support, the screen model, analytics and the spend limit switch. create
 * wraps the providers, get resolves them and forwards the values to newInstance, which invokes the
 * constructor. Unlike the drilldown presenter factory in this package, no onboarding manager is
 * passed.
 */
package com.fenletra.categorybudget.ui.screens.category.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.category.presentermodel.SelectCategoryModel;
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class SelectCategoryPresenter_Factory implements Factory<SelectCategoryPresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<SelectCategoryModel> modelProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  private final Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider;

  public SelectCategoryPresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<SelectCategoryModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.categorySpendLimitSwitchProvider = categorySpendLimitSwitchProvider;
  }

  @Override
  public SelectCategoryPresenter get() {
    // A new presenter results from each call; the four providers are read in field order, and any
    // exception from one of them propagates before the constructor runs.
    return newInstance(
        coroutineSupportProvider.get(),
        modelProvider.get(),
        analyticsProvider.get(),
        categorySpendLimitSwitchProvider.get());
  }

  public static SelectCategoryPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<SelectCategoryModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider) {
    return new SelectCategoryPresenter_Factory(
        coroutineSupportProvider, modelProvider, analyticsProvider, categorySpendLimitSwitchProvider);
  }

  /**
   * Keeps the same parameter order as the constructor and get; because all four parameter types
   * differ, swapping two arguments is a compile error rather than a silent mix-up.
   */
  public static SelectCategoryPresenter newInstance(
      CoroutineSupport coroutineSupport,
      SelectCategoryModel model,
      CategorySpendLimitAnalytics analytics,
      CategorySpendLimitSwitch categorySpendLimitSwitch) {
    return new SelectCategoryPresenter(coroutineSupport, model, analytics, categorySpendLimitSwitch);
  }
}
