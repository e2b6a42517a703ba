/*
 * Fills two fields of a CashbackFragment for Dagger: the authentication enforcer and the
 * YelloOutbound. injectMembers fetches one value from each provider and writes the enforcer first,
 * then the outbound. The public static helpers let other injection code set either field with a
 * value it already holds.
 */
package com.fenletra.yello.ui.view.cashback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.ui.nav.YelloOutbound;

public final class CashbackFragment_MembersInjector implements MembersInjector<CashbackFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<YelloOutbound> yelloOutboundProvider;

  public CashbackFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloOutbound> yelloOutboundProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.yelloOutboundProvider = yelloOutboundProvider;
  }

  public static MembersInjector<CashbackFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<YelloOutbound> yelloOutboundProvider) {
    return new CashbackFragment_MembersInjector(authenticationEnforcerProvider, yelloOutboundProvider);
  }

  @Override
  public void injectMembers(CashbackFragment instance) {
    // Each injection call fetches new values from both providers. Whether those values are shared
    // depends on how the providers are bound.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectYelloOutbound(instance, yelloOutboundProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.cashback.CashbackFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(CashbackFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.cashback.CashbackFragment.yelloOutbound")
  public static void injectYelloOutbound(CashbackFragment instance, YelloOutbound yelloOutbound) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as is.
    instance.yelloOutbound = yelloOutbound;
  }
}
