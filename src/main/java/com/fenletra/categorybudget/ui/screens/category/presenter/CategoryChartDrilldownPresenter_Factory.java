/*
 * Builds CategoryChartDrilldownPresenter instances for Dagger from five dependency providers.
 * create stores the providers in a new factory, get pulls one value from each provider and hands
 * them to newInstance, and newInstance calls the presenter's constructor directly. The argument
 * order in get, create and newInstance has to follow the constructor's parameter order, so
 * reordering one means reordering all three.
 */
package com.fenletra.categorybudget.ui.screens.category.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.category.presentermodel.CategoryChartDrilldownModel;
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.feature.category.CategoryOnboardingManager;

public final class CategoryChartDrilldownPresenter_Factory implements Factory<CategoryChartDrilldownPresenter> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CategoryChartDrilldownModel> modelProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  private final Provider<CategoryOnboardingManager> onboardingManagerProvider;

  private final Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider;

  public CategoryChartDrilldownPresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CategoryChartDrilldownModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CategoryOnboardingManager> onboardingManagerProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.categorySpendLimitSwitchProvider = categorySpendLimitSwitchProvider;
  }

  @Override
  public CategoryChartDrilldownPresenter get() {
    // Every call asks each provider again and constructs a new presenter; whether the dependencies
    // themselves are shared depends on how each provider is bound. Java evaluates the arguments
    // left to right, so coroutine support is resolved first, and an exception from any provider
    // stops the constructor from running.
    return newInstance(
        coroutineSupportProvider.get(),
        modelProvider.get(),
        analyticsProvider.get(),
        onboardingManagerProvider.get(),
        categorySpendLimitSwitchProvider.get());
  }

  public static CategoryChartDrilldownPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CategoryChartDrilldownModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CategoryOnboardingManager> onboardingManagerProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider) {
    return new CategoryChartDrilldownPresenter_Factory(
        coroutineSupportProvider,
        modelProvider,
        analyticsProvider,
        onboardingManagerProvider,
        categorySpendLimitSwitchProvider);
  }

  /**
   * Static, so code that already holds the five values can build a presenter without any
   * providers; it adds no checks, so arguments reach the constructor unchanged.
   */
  public static CategoryChartDrilldownPresenter newInstance(
      CoroutineSupport coroutineSupport,
      CategoryChartDrilldownModel model,
      CategorySpendLimitAnalytics analytics,
      CategoryOnboardingManager onboardingManager,
      CategorySpendLimitSwitch categorySpendLimitSwitch) {
    return new CategoryChartDrilldownPresenter(
        coroutineSupport,
        model,
        analytics,
        onboardingManager,
        categorySpendLimitSwitch);
  }
}
