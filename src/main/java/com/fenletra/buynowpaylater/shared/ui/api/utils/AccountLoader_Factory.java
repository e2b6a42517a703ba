/*
 * Builds AccountLoader objects for Dagger from an AccountsModel provider, with no caching in this
 * factory.
 */
package com.fenletra.buynowpaylater.shared.ui.api.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;

public final class AccountLoader_Factory implements Factory<AccountLoader> {
  private final Provider<AccountsModel> accountsModelProvider;

  public AccountLoader_Factory(Provider<AccountsModel> accountsModelProvider) {
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public AccountLoader get() {
    // Each get reads the AccountsModel provider again and passes the result to newInstance.
    return newInstance(accountsModelProvider.get());
  }

  public static AccountLoader_Factory create(Provider<AccountsModel> accountsModelProvider) {
    return new AccountLoader_Factory(accountsModelProvider);
  }

  /**
   * Calls the constructor directly, with no null check on accountsModel.
   */
  public static AccountLoader newInstance(AccountsModel accountsModel) {
    return new AccountLoader(accountsModel);
  }
}
