/*
 * Builds SpendLimitSummaryViewModel instances for the dependency graph from six providers: a
 * model, a category spend limit switch, two analytics objects, a page visit feedback manager and a
 * compose migration flag. The constructor stores the providers. Each get() pulls one value from
 * every provider in the fixed constructor order and hands them to newInstance, which calls the
 * view model constructor directly. create() is the static way to build the factory from providers,
 * while newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.analytics.SpendLimitSummaryAnalytics;
import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag;
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch;
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.presentermodel.SpendLimitSummaryModel;
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager;

public final class SpendLimitSummaryViewModel_Factory implements Factory<SpendLimitSummaryViewModel> {
  /**
   * Each provider field is kept for the factory's lifetime and read on every get(), so a provider
   * that returns new objects yields fresh dependencies for each view model.
   */
  private final Provider<SpendLimitSummaryModel> modelProvider;

  private final Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider;

  private final Provider<SpendLimitSummaryAnalytics> spendLimitAnalyticsProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  private final Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider;

  private final Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider;

  public SpendLimitSummaryViewModel_Factory(Provider<SpendLimitSummaryModel> modelProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<SpendLimitSummaryAnalytics> spendLimitAnalyticsProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider,
      Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider) {
    this.modelProvider = modelProvider;
    this.categorySpendLimitSwitchProvider = categorySpendLimitSwitchProvider;
    this.spendLimitAnalyticsProvider = spendLimitAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.pageVisitFeedbackManagerProvider = pageVisitFeedbackManagerProvider;
    this.composeMigrationFlagProvider = composeMigrationFlagProvider;
  }

  @Override
  public SpendLimitSummaryViewModel get() {
    // Argument order must match the SpendLimitSummaryViewModel constructor's parameter order. The
    // two analytics providers have different types, so swapping them would fail to compile rather
    // than silently mix them up.
    return newInstance(modelProvider.get(), categorySpendLimitSwitchProvider.get(), spendLimitAnalyticsProvider.get(), analyticsProvider.get(), pageVisitFeedbackManagerProvider.get(), composeMigrationFlagProvider.get());
  }

  public static SpendLimitSummaryViewModel_Factory create(
      Provider<SpendLimitSummaryModel> modelProvider,
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<SpendLimitSummaryAnalytics> spendLimitAnalyticsProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<PageVisitFeedbackManager> pageVisitFeedbackManagerProvider,
      Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new SpendLimitSummaryViewModel_Factory(modelProvider, categorySpendLimitSwitchProvider, spendLimitAnalyticsProvider, analyticsProvider, pageVisitFeedbackManagerProvider, composeMigrationFlagProvider);
  }

  public static SpendLimitSummaryViewModel newInstance(SpendLimitSummaryModel model,
      CategorySpendLimitSwitch categorySpendLimitSwitch,
      SpendLimitSummaryAnalytics spendLimitAnalytics,
      CategorySpendLimitAnalytics analytics, PageVisitFeedbackManager pageVisitFeedbackManager,
      CategoryBudgetComposeMigrationFlag composeMigrationFlag) {
    return new SpendLimitSummaryViewModel(model, categorySpendLimitSwitch, spendLimitAnalytics, analytics, pageVisitFeedbackManager, composeMigrationFlag);
  }
}
