/*
 * Builds PreferenceScreenViewModel instances for injection. get() asks both providers for a value
 * on every call and passes them to newInstance, so each call constructs a new view model, while
 * create only wraps the two providers and resolves nothing until get() runs.
 */
package com.fenletra.savings.moneyplan.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.moneyplan.business.SavingAccountsSummaryModel;
import com.fenletra.savings.moneyplan.ui.analytics.MoneyPlanSaveAnalytics;

public final class PreferenceScreenViewModel_Factory implements Factory<PreferenceScreenViewModel> {
  private final Provider<SavingAccountsSummaryModel> summaryModelProvider;

  private final Provider<MoneyPlanSaveAnalytics> analyticsProvider;

  public PreferenceScreenViewModel_Factory(
      Provider<SavingAccountsSummaryModel> summaryModelProvider,
      Provider<MoneyPlanSaveAnalytics> analyticsProvider) {
    this.summaryModelProvider = summaryModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PreferenceScreenViewModel get() {
    // Providers are read in constructor-argument order, with the summary model first and analytics
    // second.
    return newInstance(summaryModelProvider.get(), analyticsProvider.get());
  }

  public static PreferenceScreenViewModel_Factory create(
      Provider<SavingAccountsSummaryModel> summaryModelProvider,
      Provider<MoneyPlanSaveAnalytics> analyticsProvider) {
    return new PreferenceScreenViewModel_Factory(summaryModelProvider, analyticsProvider);
  }

  /**
   * Use directly when the summary model and analytics object are already in hand; no provider is
   * involved.
   */
  public static PreferenceScreenViewModel newInstance(SavingAccountsSummaryModel summaryModel,
      MoneyPlanSaveAnalytics analytics) {
    return new PreferenceScreenViewModel(summaryModel, analytics);
  }
}
