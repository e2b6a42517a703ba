/*
 * Dagger members injector for the result fragment that fills two fields after construction.
 * injectMembers sets the authentication enforcer through the base fragment's injector, then sets
 * the tokenisation navigator directly. Each provider is read once per call. The static
 * injectTokenisationNav writes that field and can also be called on its own.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.TokenisationNav;
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationComposeFragment_MembersInjector;

public final class CardlessLostStolenResultFragment_MembersInjector implements MembersInjector<CardlessLostStolenResultFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<TokenisationNav> tokenisationNavProvider;

  public CardlessLostStolenResultFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TokenisationNav> tokenisationNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.tokenisationNavProvider = tokenisationNavProvider;
  }

  public static MembersInjector<CardlessLostStolenResultFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TokenisationNav> tokenisationNavProvider) {
    return new CardlessLostStolenResultFragment_MembersInjector(authenticationEnforcerProvider, tokenisationNavProvider);
  }

  @Override
  public void injectMembers(CardlessLostStolenResultFragment instance) {
    // The enforcer field belongs to the base fragment, so it is set through that class's members
    // injector rather than here.
    BaseCardActivationComposeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectTokenisationNav(instance, tokenisationNavProvider.get());
  }

  /**
   * The annotation names the field this method writes, and the fragment's tokenisationNav field
   * must be visible from this package for the assignment below.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.activatecard.loststolenresult.view.CardlessLostStolenResultFragment.tokenisationNav")
  public static void injectTokenisationNav(CardlessLostStolenResultFragment instance,
      TokenisationNav tokenisationNav) {
    instance.tokenisationNav = tokenisationNav;
  }
}
