/*
 * Builds AccountPreferencesPresenter objects for Dagger from four providers: coroutine support,
 * the account preferences model, spend-limit analytics and the cash-flow cache lifetime. The
 * constructor only stores the providers. get() asks each provider for a value and passes the four
 * values to newInstance, which calls the presenter constructor. create is the static counterpart
 * of the constructor.
 */
package com.fenletra.categorybudget.ui.screens.settings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics;
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.AccountPreferencesModel;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class AccountPreferencesPresenter_Factory implements Factory<AccountPreferencesPresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<AccountPreferencesModel> modelProvider;

  private final Provider<CategorySpendLimitAnalytics> analyticsProvider;

  private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

  public AccountPreferencesPresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountPreferencesModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
  }

  @Override
  public AccountPreferencesPresenter get() {
    // Each call reads all four providers again and builds a new presenter, so whether presenters
    // share a model or analytics object depends on how those providers are scoped, not on this
    // class.
    return newInstance(coroutineSupportProvider.get(), modelProvider.get(), analyticsProvider.get(), cashFlowCacheLifetimeProvider.get());
  }

  public static AccountPreferencesPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<AccountPreferencesModel> modelProvider,
      Provider<CategorySpendLimitAnalytics> analyticsProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider) {
    return new AccountPreferencesPresenter_Factory(coroutineSupportProvider, modelProvider, analyticsProvider, cashFlowCacheLifetimeProvider);
  }

  /**
   * Arguments are passed to the presenter constructor by position, and get() supplies them in this
   * same order.
   */
  public static AccountPreferencesPresenter newInstance(CoroutineSupport coroutineSupport,
      AccountPreferencesModel model, CategorySpendLimitAnalytics analytics,
      CashFlowCacheLifetime cashFlowCacheLifetime) {
    return new AccountPreferencesPresenter(coroutineSupport, model, analytics, cashFlowCacheLifetime);
  }
}
