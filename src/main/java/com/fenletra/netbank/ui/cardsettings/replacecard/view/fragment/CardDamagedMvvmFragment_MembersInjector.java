/*
 * Writes the card settings outbound dependency into a CardDamagedMvvmFragment for Dagger. The
 * stored provider is asked for one value each time injectMembers runs. That value goes through the
 * static setter, which the annotation ties to the target field by its full name. The setter only
 * assigns, so it can also be called directly with a chosen value, for example a test double.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class CardDamagedMvvmFragment_MembersInjector implements MembersInjector<CardDamagedMvvmFragment> {
  /**
   * Read only in injectMembers; nothing is cached here between calls.
   */
  private final Provider<CardSettingsOutBound> cardSettingsOutBoundProvider;

  public CardDamagedMvvmFragment_MembersInjector(
      Provider<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    this.cardSettingsOutBoundProvider = cardSettingsOutBoundProvider;
  }

  public static MembersInjector<CardDamagedMvvmFragment> create(
      Provider<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    return new CardDamagedMvvmFragment_MembersInjector(cardSettingsOutBoundProvider);
  }

  @Override
  public void injectMembers(CardDamagedMvvmFragment instance) {
    injectCardSettingsOutBound(instance, cardSettingsOutBoundProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardDamagedMvvmFragment.cardSettingsOutBound")
  public static void injectCardSettingsOutBound(CardDamagedMvvmFragment instance,
      CardSettingsOutBound cardSettingsOutBound) {
    instance.cardSettingsOutBound = cardSettingsOutBound;
  }
}
