/*
 * Fills TranAccountAccountListFragment's smartSavingNav and authenticationEnforcer fields from two
 * Providers held since construction. Both the constructor and create() take the navigation
 * provider first and the enforcer provider second, the opposite of the SavingAccount injector, so
 * arguments must be passed in that order.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav;

public final class TranAccountAccountListFragment_MembersInjector implements MembersInjector<TranAccountAccountListFragment> {
  private final Provider<SmartSavingInternalNav> smartSavingNavProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public TranAccountAccountListFragment_MembersInjector(
      Provider<SmartSavingInternalNav> smartSavingNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.smartSavingNavProvider = smartSavingNavProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<TranAccountAccountListFragment> create(
      Provider<SmartSavingInternalNav> smartSavingNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new TranAccountAccountListFragment_MembersInjector(smartSavingNavProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(TranAccountAccountListFragment instance) {
    // Navigation is set before the enforcer, with a fresh get() on each provider per call, so
    // whether objects are reused depends on each binding's scope.
    injectSmartSavingNav(instance, smartSavingNavProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance; the direct write needs
   * smartSavingNav to be visible within the package.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.accounts.TranAccountAccountListFragment.smartSavingNav")
  public static void injectSmartSavingNav(TranAccountAccountListFragment instance,
      SmartSavingInternalNav smartSavingNav) {
    instance.smartSavingNav = smartSavingNav;
  }

  /**
   * Assigns the given enforcer, null included, with no further checks.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.accounts.TranAccountAccountListFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(TranAccountAccountListFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
