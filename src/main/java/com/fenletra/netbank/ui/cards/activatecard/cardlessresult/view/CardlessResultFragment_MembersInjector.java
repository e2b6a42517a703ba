/*
 * Fills the injected fields of CardlessResultFragment from two providers. injectMembers sets the
 * inherited authentication enforcer through the base fragment's injector, which reuses its logic
 * for that field. It then assigns the TokenisationNav field declared on this fragment. The static
 * injectTokenisationNav lets callers set that one field directly.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.TokenisationNav;
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationComposeFragment_MembersInjector;

public final class CardlessResultFragment_MembersInjector implements MembersInjector<CardlessResultFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<TokenisationNav> tokenisationNavProvider;

  public CardlessResultFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TokenisationNav> tokenisationNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.tokenisationNavProvider = tokenisationNavProvider;
  }

  public static MembersInjector<CardlessResultFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<TokenisationNav> tokenisationNavProvider) {
    return new CardlessResultFragment_MembersInjector(authenticationEnforcerProvider, tokenisationNavProvider);
  }

  @Override
  public void injectMembers(CardlessResultFragment instance) {
    // Sets the superclass field first, then the subclass field.
    BaseCardActivationComposeFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectTokenisationNav(instance, tokenisationNavProvider.get());
  }

  public static void injectTokenisationNav(CardlessResultFragment instance,
      TokenisationNav tokenisationNav) {
    // This is a direct field write, so tokenisationNav has to be visible from this package and
    // cannot be private.
    instance.tokenisationNav = tokenisationNav;
  }
}
