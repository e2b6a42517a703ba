/*
 * Creates AccountPreferencesModel objects for Dagger from providers of the user preferences use
 * case, the cycle model and the accounts model. get() resolves the three providers and passes the
 * results to newInstance, which calls the model constructor. create is the static way to build the
 * factory itself.
 */
package com.fenletra.categorybudget.ui.screens.settings.presentermodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.categorybudget.business.CycleModel;
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesUseCase;

public final class AccountPreferencesModel_Factory implements Factory<AccountPreferencesModel> {
  private final Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider;

  /**
   * Holds the CycleModel provider; its name follows the newInstance parameter called model, not
   * the type this factory builds.
   */
  private final Provider<CycleModel> modelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public AccountPreferencesModel_Factory(
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<CycleModel> modelProvider, Provider<AccountsModel> accountsModelProvider) {
    this.userPreferencesUseCaseProvider = userPreferencesUseCaseProvider;
    this.modelProvider = modelProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public AccountPreferencesModel get() {
    // Each call does three provider lookups and returns a new model.
    return newInstance(userPreferencesUseCaseProvider.get(), modelProvider.get(), accountsModelProvider.get());
  }

  public static AccountPreferencesModel_Factory create(
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<CycleModel> modelProvider, Provider<AccountsModel> accountsModelProvider) {
    return new AccountPreferencesModel_Factory(userPreferencesUseCaseProvider, modelProvider, accountsModelProvider);
  }

  public static AccountPreferencesModel newInstance(
      UserPreferencesUseCase userPreferencesUseCase, CycleModel model,
      AccountsModel accountsModel) {
    return new AccountPreferencesModel(userPreferencesUseCase, model, accountsModel);
  }
}
