/*
 * Builds BusinessCashFlowTransactionsViewModel for the Dagger graph from seven providers: the
 * period details model, app profiles model, cash-flow switch, transactions helper, period-detail
 * analytics, category toggle cache and a SavedStateHandle. get() resolves every provider on each
 * call and passes the values to newInstance, which calls the constructor in that same fixed order.
 * create only wraps the providers, so dependencies are looked up only when a view model is
 * actually requested.
 */
package com.fenletra.businesscashflow.ui.period.transactions;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.data.cache.BusinessCategoryToggleCache;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessCashFlowTransactionsViewModel_Factory implements Factory<BusinessCashFlowTransactionsViewModel> {
  /**
   * Each field holds a provider, not a value, so every get() resolves its dependencies afresh and
   * the factory caches none of them.
   */
  private final Provider<BusinessPeriodDetailsModel> modelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowTransactionsHelper> helperProvider;

  private final Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider;

  private final Provider<BusinessCategoryToggleCache> toggleCacheProvider;

  /**
   * Resolved on each get() like the others, so every view model receives whatever SavedStateHandle
   * the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BusinessCashFlowTransactionsViewModel_Factory(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowTransactionsHelper> helperProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider,
      Provider<BusinessCategoryToggleCache> toggleCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
    this.toggleCacheProvider = toggleCacheProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BusinessCashFlowTransactionsViewModel get() {
    // All seven parameter types differ, so a swapped argument fails to compile instead of passing
    // the wrong object. Adding a dependency means changing the fields, the constructor, create,
    // this call and newInstance together.
    return newInstance(modelProvider.get(), appProfilesModelProvider.get(), businessCashFlowSwitchProvider.get(), helperProvider.get(), analyticsProvider.get(), toggleCacheProvider.get(), savedStateHandleProvider.get());
  }

  public static BusinessCashFlowTransactionsViewModel_Factory create(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowTransactionsHelper> helperProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider,
      Provider<BusinessCategoryToggleCache> toggleCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // No provider is called here; any missing binding shows up only when get() runs.
    return new BusinessCashFlowTransactionsViewModel_Factory(modelProvider, appProfilesModelProvider, businessCashFlowSwitchProvider, helperProvider, analyticsProvider, toggleCacheProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds resolved values can build the view model without going
   * through providers.
   */
  public static BusinessCashFlowTransactionsViewModel newInstance(
      BusinessPeriodDetailsModel model, AppProfilesModel appProfilesModel,
      BusinessCashFlowSwitch businessCashFlowSwitch, BusinessCashFlowTransactionsHelper helper,
      BusinessCashFlowPeriodDetailAnalytics analytics, BusinessCategoryToggleCache toggleCache,
      SavedStateHandle savedStateHandle) {
    return new BusinessCashFlowTransactionsViewModel(model, appProfilesModel, businessCashFlowSwitch, helper, analytics, toggleCache, savedStateHandle);
  }
}
