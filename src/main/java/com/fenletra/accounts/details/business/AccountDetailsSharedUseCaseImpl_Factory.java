/*
 * Builds AccountDetailsSharedUseCaseImpl from a single AccountRepository provider, resolving the
 * repository only when get() is called and creating a new use case on every call.
 */
package com.fenletra.accounts.details.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;

public final class AccountDetailsSharedUseCaseImpl_Factory implements Factory<AccountDetailsSharedUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountDetailsSharedUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountDetailsSharedUseCaseImpl get() {
    // Goes through newInstance(), the same path that direct callers use, so construction lives in
    // one place; a null provider fails here rather than when the factory is created.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountDetailsSharedUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountDetailsSharedUseCaseImpl_Factory(accountRepositoryProvider);
  }

  public static AccountDetailsSharedUseCaseImpl newInstance(
      AccountRepository accountRepository) {
    return new AccountDetailsSharedUseCaseImpl(accountRepository);
  }
}
