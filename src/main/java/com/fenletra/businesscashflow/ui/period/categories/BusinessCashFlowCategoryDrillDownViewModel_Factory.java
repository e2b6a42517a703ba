/*
 * Builds the category drill-down view model for Dagger from six Providers, one for each
 * constructor argument. Each call to get asks every provider for a value, in constructor order,
 * and passes the values to newInstance, which calls the view model's constructor directly. The
 * static create method wraps the providers in a new factory. newInstance can also be called alone
 * when the dependencies are already in hand. Nothing is cached here, so every get builds a new
 * view model; whether its dependencies are shared depends only on how each provider is scoped.
 */
package com.fenletra.businesscashflow.ui.period.categories;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowCategoryDrillDownAnalytics;
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessCashFlowCategoryDrillDownViewModel_Factory implements Factory<BusinessCashFlowCategoryDrillDownViewModel> {
  private final Provider<BusinessPeriodDetailsModel> modelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowTransactionsHelper> transactionsHelperProvider;

  private final Provider<BusinessCashFlowCategoryDrillDownAnalytics> analyticsProvider;

  /**
   * The navigation launch parameters come through the same Provider path as the services, so they
   * are read again on every get rather than fixed when the factory is built.
   */
  private final Provider<BusinessCashFlowNav.CategoryDrillDownLaunchParams> launchParamsProvider;

  public BusinessCashFlowCategoryDrillDownViewModel_Factory(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowTransactionsHelper> transactionsHelperProvider,
      Provider<BusinessCashFlowCategoryDrillDownAnalytics> analyticsProvider,
      Provider<BusinessCashFlowNav.CategoryDrillDownLaunchParams> launchParamsProvider) {
    // The providers are stored without checks, so a null provider only fails later, when get
    // dereferences it.
    this.modelProvider = modelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.transactionsHelperProvider = transactionsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.launchParamsProvider = launchParamsProvider;
  }

  @Override
  public BusinessCashFlowCategoryDrillDownViewModel get() {
    // Each provider is queried exactly once per call and in argument order, so any work the
    // providers do happens in that order.
    return newInstance(modelProvider.get(), appProfilesModelProvider.get(), businessCashFlowSwitchProvider.get(), transactionsHelperProvider.get(), analyticsProvider.get(), launchParamsProvider.get());
  }

  public static BusinessCashFlowCategoryDrillDownViewModel_Factory create(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowTransactionsHelper> transactionsHelperProvider,
      Provider<BusinessCashFlowCategoryDrillDownAnalytics> analyticsProvider,
      Provider<BusinessCashFlowNav.CategoryDrillDownLaunchParams> launchParamsProvider) {
    // Takes the providers in the same order as the constructor, and newInstance keeps that order
    // for the view model.
    return new BusinessCashFlowCategoryDrillDownViewModel_Factory(modelProvider, appProfilesModelProvider, businessCashFlowSwitchProvider, transactionsHelperProvider, analyticsProvider, launchParamsProvider);
  }

  public static BusinessCashFlowCategoryDrillDownViewModel newInstance(
      BusinessPeriodDetailsModel model, AppProfilesModel appProfilesModel,
      BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowTransactionsHelper transactionsHelper,
      BusinessCashFlowCategoryDrillDownAnalytics analytics,
      BusinessCashFlowNav.CategoryDrillDownLaunchParams launchParams) {
    // Calls the constructor with no checks or wrapping, so the view model can be built from ready
    // values without going through providers.
    return new BusinessCashFlowCategoryDrillDownViewModel(model, appProfilesModel, businessCashFlowSwitch, transactionsHelper, analytics, launchParams);
  }
}
