/*
 * Fills the single cardReplacePresenter field of a TokenisedCardUpdateResultFragment. create or
 * the constructor keeps the provider, and injectMembers gets a presenter from it on each call and
 * assigns it through the static setter.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplacePresenter;

public final class TokenisedCardUpdateResultFragment_MembersInjector implements MembersInjector<TokenisedCardUpdateResultFragment> {
  private final Provider<CardReplacePresenter> cardReplacePresenterProvider;

  @Override
  public void injectMembers(TokenisedCardUpdateResultFragment instance) {
    // The presenter comes from the provider at injection time, not at construction, so the
    // provider's scope decides whether instances are shared.
    injectCardReplacePresenter(instance, cardReplacePresenterProvider.get());
  }

  public TokenisedCardUpdateResultFragment_MembersInjector(
      Provider<CardReplacePresenter> cardReplacePresenterProvider) {
    this.cardReplacePresenterProvider = cardReplacePresenterProvider;
  }

  public static MembersInjector<TokenisedCardUpdateResultFragment> create(
      Provider<CardReplacePresenter> cardReplacePresenterProvider) {
    return new TokenisedCardUpdateResultFragment_MembersInjector(cardReplacePresenterProvider);
  }

  /**
   * The annotation names the exact field that this static setter assigns.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.TokenisedCardUpdateResultFragment.cardReplacePresenter")
  public static void injectCardReplacePresenter(TokenisedCardUpdateResultFragment instance,
      CardReplacePresenter cardReplacePresenter) {
    instance.cardReplacePresenter = cardReplacePresenter;
  }
}
