package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardLostStolenPresenter;

public final class CardLostStolenFragment_MembersInjector implements b_2<CardLostStolenFragment> {
  private final h_2<CardLostStolenPresenter> cardLostStolenPresenterProvider;

  public CardLostStolenFragment_MembersInjector(
      h_2<CardLostStolenPresenter> cardLostStolenPresenterProvider) {
    this.cardLostStolenPresenterProvider = cardLostStolenPresenterProvider;
  }

  public static b_2<CardLostStolenFragment> create(
      h_2<CardLostStolenPresenter> cardLostStolenPresenterProvider) {
    return new CardLostStolenFragment_MembersInjector(cardLostStolenPresenterProvider);
  }

  @Override
  public void injectMembers(CardLostStolenFragment instance) {
    injectCardLostStolenPresenter(instance, cardLostStolenPresenterProvider.get());
  }

  public static void injectCardLostStolenPresenter(CardLostStolenFragment instance,
      CardLostStolenPresenter cardLostStolenPresenter) {
    // Direct field write, so the field must stay non-private; it is unset until injection runs.
    instance.cardLostStolenPresenter = cardLostStolenPresenter;
  }
}
