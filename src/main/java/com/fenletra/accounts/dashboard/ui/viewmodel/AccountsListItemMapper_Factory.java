/*
 * Builds AccountsListItemMapper for Dagger from a date provider and the always-on list flag. It
 * fetches both from their providers on each get() and constructs a new mapper every time.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class AccountsListItemMapper_Factory implements Factory<AccountsListItemMapper> {
  private final Provider<DateProvider> dateTimeProvider;

  /**
   * The same flag type is also injected straight into AccountsViewModel, so the view model and its
   * mapper each receive a flag of their own.
   */
  private final Provider<AccountsListAlwaysOnFlag> isAccountsListAlwaysOnFlagProvider;

  public AccountsListItemMapper_Factory(Provider<DateProvider> dateTimeProvider,
      Provider<AccountsListAlwaysOnFlag> isAccountsListAlwaysOnFlagProvider) {
    this.dateTimeProvider = dateTimeProvider;
    this.isAccountsListAlwaysOnFlagProvider = isAccountsListAlwaysOnFlagProvider;
  }

  @Override
  public AccountsListItemMapper get() {
    return newInstance(dateTimeProvider.get(), isAccountsListAlwaysOnFlagProvider.get());
  }

  public static AccountsListItemMapper_Factory create(Provider<DateProvider> dateTimeProvider,
      Provider<AccountsListAlwaysOnFlag> isAccountsListAlwaysOnFlagProvider) {
    return new AccountsListItemMapper_Factory(dateTimeProvider, isAccountsListAlwaysOnFlagProvider);
  }

  /**
   * Takes ready instances, so callers that already hold the dependencies can skip the providers.
   */
  public static AccountsListItemMapper newInstance(DateProvider dateTime,
      AccountsListAlwaysOnFlag isAccountsListAlwaysOnFlag) {
    return new AccountsListItemMapper(dateTime, isAccountsListAlwaysOnFlag);
  }
}
