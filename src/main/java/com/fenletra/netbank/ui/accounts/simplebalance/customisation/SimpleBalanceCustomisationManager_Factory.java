/*
 * Dagger factory that builds SimpleBalanceCustomisationManager from three providers:
 * AccountsModel, AccountsPreferences and AccountsFilter. create wraps the providers, and get
 * resolves all three and passes them to newInstance. newInstance calls the constructor directly,
 * so code that already holds the three objects can build a manager without providers.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsFilter;
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;

public final class SimpleBalanceCustomisationManager_Factory implements Factory<SimpleBalanceCustomisationManager> {
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<AccountsPreferences> accountsPreferencesProvider;

  private final Provider<AccountsFilter> accountsFilterProvider;

  public SimpleBalanceCustomisationManager_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsPreferences> accountsPreferencesProvider,
      Provider<AccountsFilter> accountsFilterProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.accountsPreferencesProvider = accountsPreferencesProvider;
    this.accountsFilterProvider = accountsFilterProvider;
  }

  /**
   * The providers are read in constructor-argument order on every call, and nothing is cached
   * here. Each call therefore yields a new manager, although its dependencies may be shared if the
   * providers return the same objects.
   */
  @Override
  public SimpleBalanceCustomisationManager get() {
    return newInstance(accountsModelProvider.get(), accountsPreferencesProvider.get(), accountsFilterProvider.get());
  }

  public static SimpleBalanceCustomisationManager_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountsPreferences> accountsPreferencesProvider,
      Provider<AccountsFilter> accountsFilterProvider) {
    return new SimpleBalanceCustomisationManager_Factory(accountsModelProvider, accountsPreferencesProvider, accountsFilterProvider);
  }

  public static SimpleBalanceCustomisationManager newInstance(AccountsModel accountsModel,
      AccountsPreferences accountsPreferences, AccountsFilter accountsFilter) {
    return new SimpleBalanceCustomisationManager(accountsModel, accountsPreferences, accountsFilter);
  }
}
