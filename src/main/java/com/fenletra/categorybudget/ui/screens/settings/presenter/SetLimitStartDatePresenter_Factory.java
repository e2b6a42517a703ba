/*
 * Builds SetLimitStartDatePresenter objects from five providers: coroutine support, analytics, the
 * start-date model, the cash-flow cache lifetime and the compose migration flag. The constructor
 * only keeps the providers, so nothing is resolved until get(). get() reads each provider once, in
 * field order, and forwards the values to newInstance, the one place that calls the presenter
 * constructor. Static create wraps the constructor for callers that hold only providers.
 */
package com.fenletra.categorybudget.ui.screens.settings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag;
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.SetLimitStartDateModel;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class SetLimitStartDatePresenter_Factory implements Factory<SetLimitStartDatePresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  private final Provider<SetLimitStartDateModel> modelProvider;

  private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

  private final Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider;

  /**
   * Providers are kept rather than values, so a dependency that cannot be built only fails once
   * get() runs.
   */
  public SetLimitStartDatePresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<SetLimitStartDateModel> modelProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
    this.composeMigrationFlagProvider = composeMigrationFlagProvider;
  }

  @Override
  public SetLimitStartDatePresenter get() {
    // Values are taken in the order coroutine support, analytics, model, cache lifetime, flag,
    // which matches the parameter order of newInstance and of the presenter constructor;
    // reordering the fields alone would not change this call.
    return newInstance(coroutineSupportProvider.get(), analyticsProvider.get(), modelProvider.get(), cashFlowCacheLifetimeProvider.get(), composeMigrationFlagProvider.get());
  }

  public static SetLimitStartDatePresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<SetLimitStartDateModel> modelProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider) {
    return new SetLimitStartDatePresenter_Factory(coroutineSupportProvider, analyticsProvider, modelProvider, cashFlowCacheLifetimeProvider, composeMigrationFlagProvider);
  }

  /**
   * Needs no providers, so a presenter can also be built directly from objects that are already at
   * hand.
   */
  public static SetLimitStartDatePresenter newInstance(CoroutineSupport coroutineSupport,
      CategorySpendLimitAnalytics analytics, SetLimitStartDateModel model,
      CashFlowCacheLifetime cashFlowCacheLifetime,
      CategoryBudgetComposeMigrationFlag composeMigrationFlag) {
    return new SetLimitStartDatePresenter(coroutineSupport, analytics, model, cashFlowCacheLifetime, composeMigrationFlag);
  }
}
