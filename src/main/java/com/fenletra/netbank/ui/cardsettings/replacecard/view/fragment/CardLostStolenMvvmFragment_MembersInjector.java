package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class CardLostStolenMvvmFragment_MembersInjector implements b_2<CardLostStolenMvvmFragment> {
  private final h_2<CardSettingsOutBound> cardSettingsOutBoundProvider;

  public CardLostStolenMvvmFragment_MembersInjector(
      h_2<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    this.cardSettingsOutBoundProvider = cardSettingsOutBoundProvider;
  }

  public static b_2<CardLostStolenMvvmFragment> create(
      h_2<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    return new CardLostStolenMvvmFragment_MembersInjector(cardSettingsOutBoundProvider);
  }

  @Override
  public void injectMembers(CardLostStolenMvvmFragment instance) {
    injectCardSettingsOutBound(instance, cardSettingsOutBoundProvider.get());
  }

  public static void injectCardSettingsOutBound(CardLostStolenMvvmFragment instance,
      CardSettingsOutBound cardSettingsOutBound) {
    // Direct field write, so the field must stay non-private; it is unset until injection runs.
    instance.cardSettingsOutBound = cardSettingsOutBound;
  }
}
