/*
 * Builds BusinessCashFlowSettingsViewModel from four providers: saved state, settings model,
 * accounts model and analytics. get() resolves each provider in argument order and hands the
 * values to newInstance, so every get() makes a new view model. The static create and newInstance
 * let callers build the factory, or the view model from values already in hand, without an
 * instance.
 */
package com.fenletra.businesscashflow.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflow.business.settings.SettingsModel;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics;

public final class BusinessCashFlowSettingsViewModel_Factory implements Factory<BusinessCashFlowSettingsViewModel> {
  /**
   * The saved-state handle passed first to the view model constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider;

  /**
   * Stores the providers only; no dependency is resolved until get().
   */
  public BusinessCashFlowSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowSettingsViewModel get() {
    // Resolves all four providers on every call; if one of them throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), settingsModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as the constructor; used where factories are obtained through static create methods.
   */
  public static BusinessCashFlowSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    return new BusinessCashFlowSettingsViewModel_Factory(savedStateHandleProvider, settingsModelProvider, accountsModelProvider, analyticsProvider);
  }

  /**
   * Skips the providers entirely, so a test or other caller can pass its own values; arguments are
   * forwarded in the same order as the constructor.
   */
  public static BusinessCashFlowSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SettingsModel settingsModel, AccountsModel accountsModel,
      BusinessCashFlowSettingsAnalytics analytics) {
    return new BusinessCashFlowSettingsViewModel(savedStateHandle, settingsModel, accountsModel, analytics);
  }
}
