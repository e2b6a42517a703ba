/*
 * Supplies the presenter field of a CardDamagedFragment through Dagger. The constructor or create
 * stores a presenter provider. injectMembers takes one presenter from it per call and passes it to
 * the static setter. The setter writes the field directly, so the field must be visible from this
 * package.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardDamagedPresenter;

public final class CardDamagedFragment_MembersInjector implements MembersInjector<CardDamagedFragment> {
  /**
   * Called once per injectMembers call; any reuse of the presenter across calls depends on the
   * binding's scope.
   */
  private final Provider<CardDamagedPresenter> cardDamagedPresenterProvider;

  public CardDamagedFragment_MembersInjector(
      Provider<CardDamagedPresenter> cardDamagedPresenterProvider) {
    this.cardDamagedPresenterProvider = cardDamagedPresenterProvider;
  }

  public static MembersInjector<CardDamagedFragment> create(
      Provider<CardDamagedPresenter> cardDamagedPresenterProvider) {
    return new CardDamagedFragment_MembersInjector(cardDamagedPresenterProvider);
  }

  @Override
  public void injectMembers(CardDamagedFragment instance) {
    injectCardDamagedPresenter(instance, cardDamagedPresenterProvider.get());
  }

  public static void injectCardDamagedPresenter(CardDamagedFragment instance,
      CardDamagedPresenter cardDamagedPresenter) {
    instance.cardDamagedPresenter = cardDamagedPresenter;
  }
}
