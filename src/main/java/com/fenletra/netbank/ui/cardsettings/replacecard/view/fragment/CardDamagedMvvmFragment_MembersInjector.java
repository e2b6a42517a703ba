package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class CardDamagedMvvmFragment_MembersInjector implements b_2<CardDamagedMvvmFragment> {
  private final h_2<CardSettingsOutBound> cardSettingsOutBoundProvider;

  public CardDamagedMvvmFragment_MembersInjector(
      h_2<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    this.cardSettingsOutBoundProvider = cardSettingsOutBoundProvider;
  }

  public static b_2<CardDamagedMvvmFragment> create(
      h_2<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    return new CardDamagedMvvmFragment_MembersInjector(cardSettingsOutBoundProvider);
  }

  @Override
  public void injectMembers(CardDamagedMvvmFragment instance) {
    injectCardSettingsOutBound(instance, cardSettingsOutBoundProvider.get());
  }

  public static void injectCardSettingsOutBound(CardDamagedMvvmFragment instance,
      CardSettingsOutBound cardSettingsOutBound) {
    // Direct field write, so the field must stay non-private; it is unset until injection runs.
    instance.cardSettingsOutBound = cardSettingsOutBound;
  }
}
