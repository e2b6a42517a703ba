/*
 * Fills the injected fields of AccountDetailsProxyActivity from four providers. injectMembers
 * takes one value from each provider and passes it to a static setter, in the order inbound,
 * presenter, accounts navigation, then account settings navigation. The static setters can also be
 * called on their own to set a single field.
 */
package com.fenletra.netbank.feature.accountdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.ui.nav.AccountsOutbound;
import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound;
import com.fenletra.netbank.navigation.AccountSettingsNav;

public final class AccountDetailsProxyActivity_MembersInjector implements MembersInjector<AccountDetailsProxyActivity> {
  private final Provider<AccountDetailsInbound> inboundProvider;

  private final Provider<AccountDetailsProxyPresenter> accountDetailsPresenterProvider;

  private final Provider<AccountsOutbound> accountsNavigationProvider;

  private final Provider<AccountSettingsNav> accountSettingsNavProvider;

  public AccountDetailsProxyActivity_MembersInjector(Provider<AccountDetailsInbound> inboundProvider,
      Provider<AccountDetailsProxyPresenter> accountDetailsPresenterProvider,
      Provider<AccountsOutbound> accountsNavigationProvider,
      Provider<AccountSettingsNav> accountSettingsNavProvider) {
    this.inboundProvider = inboundProvider;
    this.accountDetailsPresenterProvider = accountDetailsPresenterProvider;
    this.accountsNavigationProvider = accountsNavigationProvider;
    this.accountSettingsNavProvider = accountSettingsNavProvider;
  }

  /**
   * Calls get() on every provider each time it runs, so a repeated injection replaces all four
   * fields. Hilt_AccountDetailsProxyActivity's inject() lets this happen only once per activity
   * instance.
   */
  @Override
  public void injectMembers(AccountDetailsProxyActivity instance) {
    injectInbound(instance, inboundProvider.get());
    injectAccountDetailsPresenter(instance, accountDetailsPresenterProvider.get());
    injectAccountsNavigation(instance, accountsNavigationProvider.get());
    injectAccountSettingsNav(instance, accountSettingsNavProvider.get());
  }

  /**
   * Only stores the providers; no field is set until injectMembers runs.
   */
  public static MembersInjector<AccountDetailsProxyActivity> create(
      Provider<AccountDetailsInbound> inboundProvider,
      Provider<AccountDetailsProxyPresenter> accountDetailsPresenterProvider,
      Provider<AccountsOutbound> accountsNavigationProvider,
      Provider<AccountSettingsNav> accountSettingsNavProvider) {
    return new AccountDetailsProxyActivity_MembersInjector(inboundProvider, accountDetailsPresenterProvider, accountsNavigationProvider, accountSettingsNavProvider);
  }

  /**
   * Writes the field directly, so the field must stay non-private and reachable from this package.
   * The annotation names the field that this setter targets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity.accountDetailsPresenter")
  public static void injectAccountDetailsPresenter(AccountDetailsProxyActivity instance,
      AccountDetailsProxyPresenter accountDetailsPresenter) {
    instance.accountDetailsPresenter = accountDetailsPresenter;
  }

  /**
   * The same direct field write as the presenter setter, here for accountSettingsNav.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity.accountSettingsNav")
  public static void injectAccountSettingsNav(AccountDetailsProxyActivity instance,
      AccountSettingsNav accountSettingsNav) {
    instance.accountSettingsNav = accountSettingsNav;
  }

  /**
   * The same direct field write, here for accountsNavigation.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity.accountsNavigation")
  public static void injectAccountsNavigation(AccountDetailsProxyActivity instance,
      AccountsOutbound accountsNavigation) {
    instance.accountsNavigation = accountsNavigation;
  }

  /**
   * The same direct field write, here for inbound.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity.inbound")
  public static void injectInbound(AccountDetailsProxyActivity instance,
      AccountDetailsInbound inbound) {
    instance.inbound = inbound;
  }
}
