package com.fenletra.netbank.ui.cardsettings.replacecard.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class CardLostDamagedResultFragment_MembersInjector implements b_2<CardLostDamagedResultFragment> {
  private final h_2<CardSettingsOutBound> cardSettingsOutboundProvider;

  public CardLostDamagedResultFragment_MembersInjector(
      h_2<CardSettingsOutBound> cardSettingsOutboundProvider) {
    this.cardSettingsOutboundProvider = cardSettingsOutboundProvider;
  }

  public static b_2<CardLostDamagedResultFragment> create(
      h_2<CardSettingsOutBound> cardSettingsOutboundProvider) {
    return new CardLostDamagedResultFragment_MembersInjector(cardSettingsOutboundProvider);
  }

  @Override
  public void injectMembers(CardLostDamagedResultFragment instance) {
    // A fresh value is taken from the provider on every injection, so each fragment gets whatever
    // the provider hands out at attach time.
    injectCardSettingsOutbound(instance, cardSettingsOutboundProvider.get());
  }

  public static void injectCardSettingsOutbound(CardLostDamagedResultFragment instance,
      CardSettingsOutBound cardSettingsOutbound) {
    // Writes the field directly, so it must stay non-private and is unset until injection has run.
    instance.cardSettingsOutbound = cardSettingsOutbound;
  }
}
