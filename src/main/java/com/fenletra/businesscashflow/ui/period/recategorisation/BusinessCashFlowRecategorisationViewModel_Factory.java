/*
 * Builds BusinessCashFlowRecategorisationViewModel instances for the Dagger graph from three
 * providers: the recategorisation model, the recategorisation analytics and the
 * change-business-category launch params. get() pulls one value from each provider on every call
 * and passes them to newInstance, which calls the view model constructor in that fixed order.
 * create only wraps the providers, so nothing is resolved until a view model is requested.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.business.recategorisation.RecategorisationModel;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowRecategorisationAnalytics;
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation;

public final class BusinessCashFlowRecategorisationViewModel_Factory implements Factory<BusinessCashFlowRecategorisationViewModel> {
  /**
   * Providers are stored instead of values, so each get() asks them again and no dependency is
   * looked up while the factory is being built.
   */
  private final Provider<RecategorisationModel> modelProvider;

  private final Provider<BusinessCashFlowRecategorisationAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams> launchParamsProvider;

  public BusinessCashFlowRecategorisationViewModel_Factory(
      Provider<RecategorisationModel> modelProvider,
      Provider<BusinessCashFlowRecategorisationAnalytics> analyticsProvider,
      Provider<BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams> launchParamsProvider) {
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.launchParamsProvider = launchParamsProvider;
  }

  @Override
  public BusinessCashFlowRecategorisationViewModel get() {
    // The order is model, analytics, launch params, matching newInstance and the constructor; the
    // three types differ, so a swap fails to compile instead of passing the wrong object.
    return newInstance(modelProvider.get(), analyticsProvider.get(), launchParamsProvider.get());
  }

  public static BusinessCashFlowRecategorisationViewModel_Factory create(
      Provider<RecategorisationModel> modelProvider,
      Provider<BusinessCashFlowRecategorisationAnalytics> analyticsProvider,
      Provider<BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams> launchParamsProvider) {
    // No provider is called here, so building the factory costs nothing even if the view model is
    // never requested.
    return new BusinessCashFlowRecategorisationViewModel_Factory(modelProvider, analyticsProvider, launchParamsProvider);
  }

  public static BusinessCashFlowRecategorisationViewModel newInstance(
      RecategorisationModel model, BusinessCashFlowRecategorisationAnalytics analytics,
      BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams launchParams) {
    return new BusinessCashFlowRecategorisationViewModel(model, analytics, launchParams);
  }
}
