package com.fenletra.categorybudget.ui.screens.category.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.category.presentermodel.CategoryChartDrilldownModel;
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.feature.category.CategoryOnboardingManager;

/**
 * Builds a CategoryChartDrilldownPresenter from five providers, each read once per get() call.
 */
public final class CategoryChartDrilldownPresenter_Factory implements d_2<CategoryChartDrilldownPresenter> {
  private final h_2<CoroutineSupport> coroutineSupportProvider;

  private final h_2<CategoryChartDrilldownModel> modelProvider;

  private final h_2<CategorySpendLimitAnalytics> analyticsProvider;

  private final h_2<CategoryOnboardingManager> onboardingManagerProvider;

  private final h_2<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get() runs.
   */
  public CategoryChartDrilldownPresenter_Factory(
      h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<CategoryChartDrilldownModel> modelProvider,
      h_2<CategorySpendLimitAnalytics> analyticsProvider,
      h_2<CategoryOnboardingManager> onboardingManagerProvider,
      h_2<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.categorySpendLimitSwitchProvider = categorySpendLimitSwitchProvider;
  }

  /**
   * Every call resolves all five providers and returns a new presenter.
   */
  @Override
  public CategoryChartDrilldownPresenter get() {
    // Argument order must match the CategoryChartDrilldownPresenter constructor: coroutine
    // support, model, analytics, onboarding manager, then switch.
    return newInstance(
        coroutineSupportProvider.get(),
        modelProvider.get(),
        analyticsProvider.get(),
        onboardingManagerProvider.get(),
        categorySpendLimitSwitchProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static CategoryChartDrilldownPresenter_Factory create(
      h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<CategoryChartDrilldownModel> modelProvider,
      h_2<CategorySpendLimitAnalytics> analyticsProvider,
      h_2<CategoryOnboardingManager> onboardingManagerProvider,
      h_2<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider) {
    return new CategoryChartDrilldownPresenter_Factory(
        coroutineSupportProvider,
        modelProvider,
        analyticsProvider,
        onboardingManagerProvider,
        categorySpendLimitSwitchProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies, skipping the providers.
   */
  public static CategoryChartDrilldownPresenter newInstance(
      CoroutineSupport coroutineSupport,
      CategoryChartDrilldownModel model,
      CategorySpendLimitAnalytics analytics,
      CategoryOnboardingManager onboardingManager,
      CategorySpendLimitSwitch categorySpendLimitSwitch) {
    // The order here must track the presenter constructor, since two parameters of the same type
    // would not be caught if swapped.
    return new CategoryChartDrilldownPresenter(
        coroutineSupport,
        model,
        analytics,
        onboardingManager,
        categorySpendLimitSwitch);
  }
}
