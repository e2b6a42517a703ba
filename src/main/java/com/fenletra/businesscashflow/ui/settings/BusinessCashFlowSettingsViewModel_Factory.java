package com.fenletra.businesscashflow.ui.settings;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflow.business.settings.SettingsModel;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics;

/**
 * Builds a new view model on each get(). All four providers are resolved every time, in the order
 * of the constructor arguments.
 */
public final class BusinessCashFlowSettingsViewModel_Factory implements Factory<BusinessCashFlowSettingsViewModel> {
  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  private final Provider2<SettingsModel> settingsModelProvider;

  private final Provider2<AccountsModel> accountsModelProvider;

  private final Provider2<BusinessCashFlowSettingsAnalytics> analyticsProvider;

  public BusinessCashFlowSettingsViewModel_Factory(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<SettingsModel> settingsModelProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowSettingsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), settingsModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
  }

  public static BusinessCashFlowSettingsViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<SettingsModel> settingsModelProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    return new BusinessCashFlowSettingsViewModel_Factory(savedStateHandleProvider, settingsModelProvider, accountsModelProvider, analyticsProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called without providers. The argument
   * order must match the view model's constructor.
   */
  public static BusinessCashFlowSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SettingsModel settingsModel, AccountsModel accountsModel,
      BusinessCashFlowSettingsAnalytics analytics) {
    return new BusinessCashFlowSettingsViewModel(savedStateHandle, settingsModel, accountsModel, analytics);
  }
}
