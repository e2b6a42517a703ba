/*
 * Fills the authenticationEnforcer field of a CashbackAccountSelectFragment for Dagger. Each
 * injectMembers call fetches a new value from the single provider and passes it to the public
 * static helper. Code that already holds an enforcer can call the helper directly.
 */
package com.fenletra.yello.ui.view.cashback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class CashbackAccountSelectFragment_MembersInjector implements MembersInjector<CashbackAccountSelectFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public CashbackAccountSelectFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<CashbackAccountSelectFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new CashbackAccountSelectFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(CashbackAccountSelectFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.cashback.CashbackAccountSelectFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(CashbackAccountSelectFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // This is a plain field assignment with no null check, so a null value is stored as is. The
    // field must be visible from this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
