/*
 * Sets the two injected fields of CurrencyReorderFragment, taking one value from each provider per
 * injection. The static inject methods assign the fields directly, so they can only work while
 * those fields stay visible to this package. They can also be called alone to set a single field.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.core.currency.CurrencyUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CurrencyReorderFragment_MembersInjector implements MembersInjector<CurrencyReorderFragment> {
  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  private final Provider<CurrencyUtils> mCurrencyUtilsProvider;

  public CurrencyReorderFragment_MembersInjector(
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<CurrencyUtils> mCurrencyUtilsProvider) {
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
    this.mCurrencyUtilsProvider = mCurrencyUtilsProvider;
  }

  public static MembersInjector<CurrencyReorderFragment> create(
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<CurrencyUtils> mCurrencyUtilsProvider) {
    return new CurrencyReorderFragment_MembersInjector(accountsListCacheLifeTimeProvider, mCurrencyUtilsProvider);
  }

  /**
   * Each call fetches new values from both providers. Whether they are shared instances depends on
   * how the providers are bound.
   */
  @Override
  public void injectMembers(CurrencyReorderFragment instance) {
    injectAccountsListCacheLifeTime(instance, accountsListCacheLifeTimeProvider.get());
    injectMCurrencyUtils(instance, mCurrencyUtilsProvider.get());
  }

  /**
   * The annotation names the target field. The method writes it directly, with no null check.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.CurrencyReorderFragment.accountsListCacheLifeTime")
  public static void injectAccountsListCacheLifeTime(CurrencyReorderFragment instance,
      AccountsListCacheLifeTime accountsListCacheLifeTime) {
    instance.accountsListCacheLifeTime = accountsListCacheLifeTime;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.CurrencyReorderFragment.mCurrencyUtils")
  public static void injectMCurrencyUtils(CurrencyReorderFragment instance,
      CurrencyUtils mCurrencyUtils) {
    instance.mCurrencyUtils = mCurrencyUtils;
  }
}
