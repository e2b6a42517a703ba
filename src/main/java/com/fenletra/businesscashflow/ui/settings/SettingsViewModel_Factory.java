/*
 * Builds SettingsViewModel from five providers: saved state, settings model, accounts model,
 * coroutine support and analytics. get() resolves each provider in the order of the constructor's
 * parameters and hands the values to newInstance, so every call yields a new view model. The
 * static create() builds the factory, and newInstance() builds the view model from ready values
 * without any providers.
 */
package com.fenletra.businesscashflow.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflow.business.settings.SettingsModel;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Source of the saved-state handle, the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Source of the coroutine support passed as the fourth argument;
   * BusinessCashFlowSettingsViewModel_Factory has no such provider.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider;

  /**
   * Only stores the five providers; their values are fetched in get().
   */
  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All five providers are resolved on each call in parameter order; an exception from any of
    // them stops construction.
    return newInstance(savedStateHandleProvider.get(), settingsModelProvider.get(), accountsModelProvider.get(), coroutineSupportProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same five providers in the same order.
   */
  public static SettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BusinessCashFlowSettingsAnalytics> analyticsProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, settingsModelProvider, accountsModelProvider, coroutineSupportProvider, analyticsProvider);
  }

  /**
   * Lets a caller pass values directly, for example test doubles; arguments map one-to-one onto
   * the view model's constructor.
   */
  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SettingsModel settingsModel, AccountsModel accountsModel,
      CoroutineSupport coroutineSupport, BusinessCashFlowSettingsAnalytics analytics) {
    return new SettingsViewModel(savedStateHandle, settingsModel, accountsModel, coroutineSupport, analytics);
  }
}
