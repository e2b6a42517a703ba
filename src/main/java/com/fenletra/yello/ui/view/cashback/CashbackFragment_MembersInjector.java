package com.fenletra.yello.ui.view.cashback;

import injectors.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.yello.ui.nav.YelloOutbound;

/**
 * Sets both injectable fields of CashbackFragment, each from its own provider.
 */
public final class CashbackFragment_MembersInjector implements MembersInjector<CashbackFragment> {
  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider2<YelloOutbound> yelloOutboundProvider;

  public CashbackFragment_MembersInjector(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<YelloOutbound> yelloOutboundProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.yelloOutboundProvider = yelloOutboundProvider;
  }

  public static MembersInjector<CashbackFragment> create(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<YelloOutbound> yelloOutboundProvider) {
    return new CashbackFragment_MembersInjector(authenticationEnforcerProvider, yelloOutboundProvider);
  }

  @Override
  public void injectMembers(CashbackFragment instance) {
    // The authentication enforcer is assigned before the outbound navigator; both are fetched anew
    // on each call.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectYelloOutbound(instance, yelloOutboundProvider.get());
  }

  /**
   * Direct field write, so the target field must stay non-private.
   */
  public static void injectAuthenticationEnforcer(CashbackFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  /**
   * Direct field write, so the target field must stay non-private.
   */
  public static void injectYelloOutbound(CashbackFragment instance, YelloOutbound yelloOutbound) {
    instance.yelloOutbound = yelloOutbound;
  }
}
