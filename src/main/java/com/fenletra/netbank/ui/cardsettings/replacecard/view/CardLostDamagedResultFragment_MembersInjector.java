/*
 * Sets the card settings outbound field of a CardLostDamagedResultFragment for Dagger. The
 * constructor or create keeps a provider. Each injectMembers call gets one value from that
 * provider and passes it to the static setter. The setter assigns the field directly, so that
 * field must be visible from this package.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class CardLostDamagedResultFragment_MembersInjector implements MembersInjector<CardLostDamagedResultFragment> {
  /**
   * Used only by injectMembers. Whether each get returns a new or shared object depends on how the
   * binding is scoped.
   */
  private final Provider<CardSettingsOutBound> cardSettingsOutboundProvider;

  public CardLostDamagedResultFragment_MembersInjector(
      Provider<CardSettingsOutBound> cardSettingsOutboundProvider) {
    this.cardSettingsOutboundProvider = cardSettingsOutboundProvider;
  }

  public static MembersInjector<CardLostDamagedResultFragment> create(
      Provider<CardSettingsOutBound> cardSettingsOutboundProvider) {
    return new CardLostDamagedResultFragment_MembersInjector(cardSettingsOutboundProvider);
  }

  @Override
  public void injectMembers(CardLostDamagedResultFragment instance) {
    injectCardSettingsOutbound(instance, cardSettingsOutboundProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.replacecard.view.CardLostDamagedResultFragment.cardSettingsOutbound")
  public static void injectCardSettingsOutbound(CardLostDamagedResultFragment instance,
      CardSettingsOutBound cardSettingsOutbound) {
    instance.cardSettingsOutbound = cardSettingsOutbound;
  }
}
