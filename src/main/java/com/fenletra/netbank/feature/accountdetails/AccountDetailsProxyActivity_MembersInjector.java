package com.fenletra.netbank.feature.accountdetails;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.accounts.dashboard.ui.nav.AccountsOutbound;
import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound;
import com.fenletra.netbank.navigation.AccountSettingsNav;

/**
 * Fills four fields of an existing activity rather than constructing one.
 */
public final class AccountDetailsProxyActivity_MembersInjector implements b_2<AccountDetailsProxyActivity> {
  private final h_2<AccountDetailsInbound> inboundProvider;

  private final h_2<AccountDetailsProxyPresenter> accountDetailsPresenterProvider;

  private final h_2<AccountsOutbound> accountsNavigationProvider;

  private final h_2<AccountSettingsNav> accountSettingsNavProvider;

  public AccountDetailsProxyActivity_MembersInjector(h_2<AccountDetailsInbound> inboundProvider,
      h_2<AccountDetailsProxyPresenter> accountDetailsPresenterProvider,
      h_2<AccountsOutbound> accountsNavigationProvider,
      h_2<AccountSettingsNav> accountSettingsNavProvider) {
    this.inboundProvider = inboundProvider;
    this.accountDetailsPresenterProvider = accountDetailsPresenterProvider;
    this.accountsNavigationProvider = accountsNavigationProvider;
    this.accountSettingsNavProvider = accountSettingsNavProvider;
  }

  @Override
  public void injectMembers(AccountDetailsProxyActivity instance) {
    // Each provider is read once per call, in this order. A second call assigns fresh values
    // again.
    injectInbound(instance, inboundProvider.get());
    injectAccountDetailsPresenter(instance, accountDetailsPresenterProvider.get());
    injectAccountsNavigation(instance, accountsNavigationProvider.get());
    injectAccountSettingsNav(instance, accountSettingsNavProvider.get());
  }

  /**
   * Only wraps the providers. None is read until injectMembers.
   */
  public static b_2<AccountDetailsProxyActivity> create(
      h_2<AccountDetailsInbound> inboundProvider,
      h_2<AccountDetailsProxyPresenter> accountDetailsPresenterProvider,
      h_2<AccountsOutbound> accountsNavigationProvider,
      h_2<AccountSettingsNav> accountSettingsNavProvider) {
    return new AccountDetailsProxyActivity_MembersInjector(inboundProvider, accountDetailsPresenterProvider, accountsNavigationProvider, accountSettingsNavProvider);
  }

  /**
   * These setters write the fields directly, so those fields must stay non-private and visible
   * within the package.
   */
  public static void injectAccountDetailsPresenter(AccountDetailsProxyActivity instance,
      AccountDetailsProxyPresenter accountDetailsPresenter) {
    instance.accountDetailsPresenter = accountDetailsPresenter;
  }

  public static void injectAccountSettingsNav(AccountDetailsProxyActivity instance,
      AccountSettingsNav accountSettingsNav) {
    instance.accountSettingsNav = accountSettingsNav;
  }

  public static void injectAccountsNavigation(AccountDetailsProxyActivity instance,
      AccountsOutbound accountsNavigation) {
    instance.accountsNavigation = accountsNavigation;
  }

  /**
   * Usable alone to set one field without reading the other three providers.
   */
  public static void injectInbound(AccountDetailsProxyActivity instance,
      AccountDetailsInbound inbound) {
    instance.inbound = inbound;
  }
}
