package com.fenletra.businesscashflow.ui.settings;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflow.business.settings.SettingsModel;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

/**
 * Builds a new SettingsViewModel on each get(). It needs a CoroutineSupport in addition to the
 * inputs of BusinessCashFlowSettingsViewModel.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider2<SavedStateHandle> savedStateHandleProvider;

  private final Provider2<SettingsModel> settingsModelProvider;

  private final Provider2<AccountsModel> accountsModelProvider;

  private final Provider2<CoroutineSupport> coroutineSupportProvider;

  private final Provider2<BusinessCashFlowSettingsAnalytics> analyticsProvider;

  public SettingsViewModel_Factory(Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<SettingsModel> settingsModelProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All five providers are resolved on every call, in constructor order. If one throws, no view
    // model is built.
    return newInstance(savedStateHandleProvider.get(), settingsModelProvider.get(), accountsModelProvider.get(), coroutineSupportProvider.get(), analyticsProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateHandleProvider,
      Provider2<SettingsModel> settingsModelProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, settingsModelProvider, accountsModelProvider, coroutineSupportProvider, analyticsProvider);
  }

  /**
   * Takes values that are already resolved and need no providers. The argument order must match
   * the view model's constructor.
   */
  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SettingsModel settingsModel, AccountsModel accountsModel,
      CoroutineSupport coroutineSupport, BusinessCashFlowSettingsAnalytics analytics) {
    return new SettingsViewModel(savedStateHandle, settingsModel, accountsModel, coroutineSupport, analytics);
  }
}
