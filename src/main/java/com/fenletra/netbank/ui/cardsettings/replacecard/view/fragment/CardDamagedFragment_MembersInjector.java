package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardDamagedPresenter;

public final class CardDamagedFragment_MembersInjector implements b_2<CardDamagedFragment> {
  private final h_2<CardDamagedPresenter> cardDamagedPresenterProvider;

  public CardDamagedFragment_MembersInjector(
      h_2<CardDamagedPresenter> cardDamagedPresenterProvider) {
    this.cardDamagedPresenterProvider = cardDamagedPresenterProvider;
  }

  public static b_2<CardDamagedFragment> create(
      h_2<CardDamagedPresenter> cardDamagedPresenterProvider) {
    return new CardDamagedFragment_MembersInjector(cardDamagedPresenterProvider);
  }

  @Override
  public void injectMembers(CardDamagedFragment instance) {
    // A presenter is fetched from the provider at each injection.
    injectCardDamagedPresenter(instance, cardDamagedPresenterProvider.get());
  }

  public static void injectCardDamagedPresenter(CardDamagedFragment instance,
      CardDamagedPresenter cardDamagedPresenter) {
    // Direct field write, so the field must stay non-private; it is unset until injection runs.
    instance.cardDamagedPresenter = cardDamagedPresenter;
  }
}
