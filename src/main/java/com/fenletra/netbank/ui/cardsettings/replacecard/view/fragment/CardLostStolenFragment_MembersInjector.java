/*
 * Injects the lost or stolen presenter into a CardLostStolenFragment on behalf of Dagger. create
 * and the constructor just keep a provider. injectMembers fetches a presenter on each call and
 * passes it to the static setter, which assigns the field directly. That direct assignment
 * requires the field to be visible from this package.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardLostStolenPresenter;

public final class CardLostStolenFragment_MembersInjector implements MembersInjector<CardLostStolenFragment> {
  /**
   * The only state this class holds; it is read once per injectMembers call.
   */
  private final Provider<CardLostStolenPresenter> cardLostStolenPresenterProvider;

  public CardLostStolenFragment_MembersInjector(
      Provider<CardLostStolenPresenter> cardLostStolenPresenterProvider) {
    this.cardLostStolenPresenterProvider = cardLostStolenPresenterProvider;
  }

  public static MembersInjector<CardLostStolenFragment> create(
      Provider<CardLostStolenPresenter> cardLostStolenPresenterProvider) {
    return new CardLostStolenFragment_MembersInjector(cardLostStolenPresenterProvider);
  }

  @Override
  public void injectMembers(CardLostStolenFragment instance) {
    injectCardLostStolenPresenter(instance, cardLostStolenPresenterProvider.get());
  }

  public static void injectCardLostStolenPresenter(CardLostStolenFragment instance,
      CardLostStolenPresenter cardLostStolenPresenter) {
    instance.cardLostStolenPresenter = cardLostStolenPresenter;
  }
}
