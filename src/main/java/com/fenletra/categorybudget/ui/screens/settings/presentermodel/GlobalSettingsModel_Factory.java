/*
 * Creates GlobalSettingsModel objects for Dagger from four providers: the spend-limit model, the
 * user preferences use case, the accounts model and the cycle-settings use case. The providers are
 * stored at construction, and nothing is resolved until get(). get() reads each provider in turn
 * and forwards the values to newInstance, the single place that calls the model constructor.
 */
package com.fenletra.categorybudget.ui.screens.settings.presentermodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.categorybudget.business.GetCycleSettingsUseCase;
import com.fenletra.categorybudget.business.SpendLimitModel;
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase;

public final class GlobalSettingsModel_Factory implements Factory<GlobalSettingsModel> {
  private final Provider<SpendLimitModel> spendLimitModelProvider;

  private final Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<GetCycleSettingsUseCase> getCycleSettingsUseCaseProvider;

  public GlobalSettingsModel_Factory(Provider<SpendLimitModel> spendLimitModelProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GetCycleSettingsUseCase> getCycleSettingsUseCaseProvider) {
    this.spendLimitModelProvider = spendLimitModelProvider;
    this.userPreferencesUseCaseProvider = userPreferencesUseCaseProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.getCycleSettingsUseCaseProvider = getCycleSettingsUseCaseProvider;
  }

  @Override
  public GlobalSettingsModel get() {
    // Values go in field order, which is also the newInstance parameter order; each call returns a
    // new model, while whether the four dependencies are shared between calls depends on their own
    // providers.
    return newInstance(spendLimitModelProvider.get(), userPreferencesUseCaseProvider.get(), accountsModelProvider.get(), getCycleSettingsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static GlobalSettingsModel_Factory create(
      Provider<SpendLimitModel> spendLimitModelProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GetCycleSettingsUseCase> getCycleSettingsUseCaseProvider) {
    return new GlobalSettingsModel_Factory(spendLimitModelProvider, userPreferencesUseCaseProvider, accountsModelProvider, getCycleSettingsUseCaseProvider);
  }

  public static GlobalSettingsModel newInstance(SpendLimitModel spendLimitModel,
      UserPreferencesUseCase userPreferencesUseCase, AccountsModel accountsModel,
      GetCycleSettingsUseCase getCycleSettingsUseCase) {
    return new GlobalSettingsModel(spendLimitModel, userPreferencesUseCase, accountsModel, getCycleSettingsUseCase);
  }
}
