/*
 * Lets Dagger build CreditCardCloseAccountModelImpl from three providers: a close-account
 * repository, a web tracker repository and an accounts balance change lifetime. The providers are
 * stored once at construction. Each get() asks all three for a value in constructor order and
 * passes the results to newInstance(). Unlike the dependency-free mapper factories, create()
 * returns a new factory on every call instead of a cached one.
 */
package com.fenletra.netbank.business.creditcard.creditcardcloseaccount;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.repository.creditcardcloseaccount.CreditCardCloseAccountRepository;

public final class CreditCardCloseAccountModelImpl_Factory implements Factory<CreditCardCloseAccountModelImpl> {
  /**
   * Not queried when stored here; none of the three providers is asked for a value until get()
   * runs.
   */
  private final Provider<CreditCardCloseAccountRepository> creditCardCloseAccountRepositoryProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public CreditCardCloseAccountModelImpl_Factory(
      Provider<CreditCardCloseAccountRepository> creditCardCloseAccountRepositoryProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.creditCardCloseAccountRepositoryProvider = creditCardCloseAccountRepositoryProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public CreditCardCloseAccountModelImpl get() {
    // Dependencies are fetched in the order repository, tracker, lifetime, matching
    // newInstance()'s parameters, and every call yields a new model.
    return newInstance(creditCardCloseAccountRepositoryProvider.get(), webTrackerRepositoryProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static CreditCardCloseAccountModelImpl_Factory create(
      Provider<CreditCardCloseAccountRepository> creditCardCloseAccountRepositoryProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new CreditCardCloseAccountModelImpl_Factory(creditCardCloseAccountRepositoryProvider, webTrackerRepositoryProvider, accountsBalanceChangeLifetimeProvider);
  }

  /**
   * Static path that builds the model from already-resolved dependencies, skipping the providers.
   */
  public static CreditCardCloseAccountModelImpl newInstance(
      CreditCardCloseAccountRepository creditCardCloseAccountRepository,
      WebTrackerRepository webTrackerRepository,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    return new CreditCardCloseAccountModelImpl(creditCardCloseAccountRepository, webTrackerRepository, accountsBalanceChangeLifetime);
  }
}
