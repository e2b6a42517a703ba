/*
 * Builds SettingsViewModel instances for Dagger. Each get call pulls a BusinessCashFlowCoachModel
 * from the stored provider and passes it to newInstance, which calls the constructor directly.
 * create and the public constructor are equivalent ways to obtain a factory.
 */
package com.fenletra.businesscashflowcoach.ui.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider;

  public SettingsViewModel_Factory(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider) {
    this.businessCashFlowCoachModelProvider = businessCashFlowCoachModelProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Nothing is cached here, so every call yields a new view model; whether the model is shared
    // depends only on the provider's scope.
    return newInstance(businessCashFlowCoachModelProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider) {
    return new SettingsViewModel_Factory(businessCashFlowCoachModelProvider);
  }

  public static SettingsViewModel newInstance(
      BusinessCashFlowCoachModel businessCashFlowCoachModel) {
    return new SettingsViewModel(businessCashFlowCoachModel);
  }
}
