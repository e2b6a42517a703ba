/*
 * Builds BusinessProfileAccountsNotSetUpWarningViewModel from an app-profiles model provider and
 * an analytics provider. get() asks each provider for a value in argument order and passes both to
 * newInstance, so each call returns a new view model. create() and newInstance() offer static ways
 * to build the factory or the view model directly.
 */
package com.fenletra.businesscashflow.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessProfileAccountsNotSetUpWarningViewModel_Factory implements Factory<BusinessProfileAccountsNotSetUpWarningViewModel> {
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider;

  /**
   * Keeps the two providers; neither is resolved until get() is called.
   */
  public BusinessProfileAccountsNotSetUpWarningViewModel_Factory(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessProfileAccountsNotSetUpWarningViewModel get() {
    // Profiles are resolved before analytics; if either provider throws, no view model is created.
    return newInstance(appProfilesModelProvider.get(), analyticsProvider.get());
  }

  public static BusinessProfileAccountsNotSetUpWarningViewModel_Factory create(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    return new BusinessProfileAccountsNotSetUpWarningViewModel_Factory(appProfilesModelProvider, analyticsProvider);
  }

  /**
   * Takes values directly instead of providers, so a caller can build the view model with values
   * of its own.
   */
  public static BusinessProfileAccountsNotSetUpWarningViewModel newInstance(
      AppProfilesModel appProfilesModel, BusinessCashFlowSettingsAnalytics analytics) {
    return new BusinessProfileAccountsNotSetUpWarningViewModel(appProfilesModel, analytics);
  }
}
