/*
 * Dagger factory that builds TransactionAccountProxyViewModel from two providers, one per
 * constructor argument. get() asks each provider for an AccountsModel and a GetAddresses and
 * passes them to newInstance, which calls the constructor directly. The static create and
 * newInstance methods let generated wiring build the factory, or the view model itself, without an
 * existing factory instance.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.productorigination.usecase.GetAddresses;

public final class TransactionAccountProxyViewModel_Factory implements Factory<TransactionAccountProxyViewModel> {
  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<GetAddresses> getAddressesProvider;

  public TransactionAccountProxyViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAddresses> getAddressesProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAddressesProvider = getAddressesProvider;
  }

  @Override
  public TransactionAccountProxyViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are bound.
    return newInstance(accountsModelProvider.get(), getAddressesProvider.get());
  }

  public static TransactionAccountProxyViewModel_Factory create(
      Provider<AccountsModel> accountsModelProvider,
      Provider<GetAddresses> getAddressesProvider) {
    return new TransactionAccountProxyViewModel_Factory(accountsModelProvider, getAddressesProvider);
  }

  public static TransactionAccountProxyViewModel newInstance(AccountsModel accountsModel,
      GetAddresses getAddresses) {
    return new TransactionAccountProxyViewModel(accountsModel, getAddresses);
  }
}
