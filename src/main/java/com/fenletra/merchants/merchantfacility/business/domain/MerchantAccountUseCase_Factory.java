/*
 * Builds MerchantAccountUseCase for Dagger from one AccountsModel Provider. get() fetches a value
 * from the Provider on every call and passes it to newInstance, which runs the constructor; create
 * just wraps the Provider in a new factory.
 */
package com.fenletra.merchants.merchantfacility.business.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;

public final class MerchantAccountUseCase_Factory implements Factory<MerchantAccountUseCase> {
  private final Provider<AccountsModel> accountsModelProvider;

  public MerchantAccountUseCase_Factory(Provider<AccountsModel> accountsModelProvider) {
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public MerchantAccountUseCase get() {
    return newInstance(accountsModelProvider.get());
  }

  public static MerchantAccountUseCase_Factory create(
      Provider<AccountsModel> accountsModelProvider) {
    return new MerchantAccountUseCase_Factory(accountsModelProvider);
  }

  /**
   * Usable without a Provider when the AccountsModel is already in hand.
   */
  public static MerchantAccountUseCase newInstance(AccountsModel accountsModel) {
    return new MerchantAccountUseCase(accountsModel);
  }
}
