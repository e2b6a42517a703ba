/*
 * Fills the confirmation fragment's inbound navigation, outbound navigation and
 * authentication-enforcer fields from Dagger providers. The fields are assigned directly, so they
 * must be visible from this package. injectMembers asks each provider for a value once per call
 * and passes it to a static setter. The static setters can also be called alone to set a single
 * field.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav;
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterOutbound;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SpendControlConfirmationFragment_MembersInjector implements MembersInjector<SpendControlConfirmationFragment> {
  private final Provider<BuyNowPayLaterNav> inboundNavProvider;

  private final Provider<BuyNowPayLaterOutbound> outboundNavProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SpendControlConfirmationFragment_MembersInjector(
      Provider<BuyNowPayLaterNav> inboundNavProvider,
      Provider<BuyNowPayLaterOutbound> outboundNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.inboundNavProvider = inboundNavProvider;
    this.outboundNavProvider = outboundNavProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * Only wraps the constructor; each call returns a new injector holding the given providers.
   */
  public static MembersInjector<SpendControlConfirmationFragment> create(
      Provider<BuyNowPayLaterNav> inboundNavProvider,
      Provider<BuyNowPayLaterOutbound> outboundNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendControlConfirmationFragment_MembersInjector(inboundNavProvider, outboundNavProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SpendControlConfirmationFragment instance) {
    // Fields are set in the order inbound, outbound, then authentication. There is no null check,
    // so a provider that returns null leaves that field null.
    injectInboundNav(instance, inboundNavProvider.get());
    injectOutboundNav(instance, outboundNavProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(
      SpendControlConfirmationFragment instance, AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectInboundNav(SpendControlConfirmationFragment instance,
      BuyNowPayLaterNav inboundNav) {
    instance.inboundNav = inboundNav;
  }

  public static void injectOutboundNav(SpendControlConfirmationFragment instance,
      BuyNowPayLaterOutbound outboundNav) {
    instance.outboundNav = outboundNav;
  }
}
