/*
 * Fills SavingAccountAccountListFragment's authenticationEnforcer and smartSavingNav fields from
 * two Providers held since construction. The constructor and create() both take the enforcer
 * provider first and the navigation provider second, which is the reverse of the TranAccount
 * injector.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav;

public final class SavingAccountAccountListFragment_MembersInjector implements MembersInjector<SavingAccountAccountListFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<SmartSavingInternalNav> smartSavingNavProvider;

  public SavingAccountAccountListFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<SmartSavingInternalNav> smartSavingNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.smartSavingNavProvider = smartSavingNavProvider;
  }

  public static MembersInjector<SavingAccountAccountListFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<SmartSavingInternalNav> smartSavingNavProvider) {
    return new SavingAccountAccountListFragment_MembersInjector(authenticationEnforcerProvider, smartSavingNavProvider);
  }

  @Override
  public void injectMembers(SavingAccountAccountListFragment instance) {
    // The enforcer is set before navigation here, and both providers are queried on every call, so
    // sharing instances is up to each binding's scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectSmartSavingNav(instance, smartSavingNavProvider.get());
  }

  /**
   * Public and static so callers can set the field directly; writing it from this class requires
   * the field to be non-private within the package.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.accounts.SavingAccountAccountListFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(SavingAccountAccountListFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  /**
   * Assigns the given navigation object, null included, with no checks.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.accounts.SavingAccountAccountListFragment.smartSavingNav")
  public static void injectSmartSavingNav(SavingAccountAccountListFragment instance,
      SmartSavingInternalNav smartSavingNav) {
    instance.smartSavingNav = smartSavingNav;
  }
}
