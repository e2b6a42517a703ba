/*
 * Supplies an AccountSummaryView with its CurrencyUtils. Each injectMembers call asks the provider
 * for a value and writes it straight into the view's package-private field through the static
 * helper.
 */
package com.fenletra.netbank.widget;

import com.fenletra.core.currency.CurrencyUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSummaryView_MembersInjector implements MembersInjector<AccountSummaryView> {
  // Queried on each injectMembers call, not when this injector is built.
  private final Provider<CurrencyUtils> currencyUtilsProvider;

  public AccountSummaryView_MembersInjector(Provider<CurrencyUtils> currencyUtilsProvider) {
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<AccountSummaryView> create(
      Provider<CurrencyUtils> currencyUtilsProvider) {
    return new AccountSummaryView_MembersInjector(currencyUtilsProvider);
  }

  @Override
  public void injectMembers(AccountSummaryView instance) {
    injectCurrencyUtils(instance, currencyUtilsProvider.get());
  }

  // Assigns the field directly, with no check on the value passed in.
  @InjectedFieldSignature("com.fenletra.netbank.widget.AccountSummaryView.currencyUtils")
  public static void injectCurrencyUtils(AccountSummaryView instance, CurrencyUtils currencyUtils) {
    instance.currencyUtils = currencyUtils;
  }
}
