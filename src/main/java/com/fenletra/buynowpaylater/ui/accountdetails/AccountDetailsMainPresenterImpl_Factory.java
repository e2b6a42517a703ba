/*
 * Builds AccountDetailsMainPresenterImpl objects for Dagger from an AccountsModel provider. get
 * asks the provider for a model each time and hands it to newInstance, so every call creates a new
 * presenter. newInstance also lets callers construct a presenter directly from a model they
 * already hold.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;

public final class AccountDetailsMainPresenterImpl_Factory implements Factory<AccountDetailsMainPresenterImpl> {
    private final Provider<AccountsModel> accountsModelProvider;

    public AccountDetailsMainPresenterImpl_Factory(Provider<AccountsModel> accountsModelProvider) {
        this.accountsModelProvider = accountsModelProvider;
    }

    public static AccountDetailsMainPresenterImpl_Factory create(Provider<AccountsModel> accountsModelProvider) {
        return new AccountDetailsMainPresenterImpl_Factory(accountsModelProvider);
    }

    public static AccountDetailsMainPresenterImpl newInstance(AccountsModel accountsModel) {
        return new AccountDetailsMainPresenterImpl(accountsModel);
    }

    public AccountDetailsMainPresenterImpl get() {
        return newInstance(this.accountsModelProvider.get());
    }
}
