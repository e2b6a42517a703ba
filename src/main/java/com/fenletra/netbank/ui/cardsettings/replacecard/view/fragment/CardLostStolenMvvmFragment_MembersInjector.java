/*
 * Fills the card settings outbound field of a CardLostStolenMvvmFragment for Dagger. Each
 * injectMembers call takes one value from the provider given to create or the constructor. That
 * value is handed to the static setter, which the annotation marks with the field's full name. The
 * setter simply assigns, so a second injection overwrites the first value.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class CardLostStolenMvvmFragment_MembersInjector implements MembersInjector<CardLostStolenMvvmFragment> {
  private final Provider<CardSettingsOutBound> cardSettingsOutBoundProvider;

  public CardLostStolenMvvmFragment_MembersInjector(
      Provider<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    this.cardSettingsOutBoundProvider = cardSettingsOutBoundProvider;
  }

  public static MembersInjector<CardLostStolenMvvmFragment> create(
      Provider<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    return new CardLostStolenMvvmFragment_MembersInjector(cardSettingsOutBoundProvider);
  }

  @Override
  public void injectMembers(CardLostStolenMvvmFragment instance) {
    // The provider is queried on every call; whether that returns a shared object depends on the
    // binding's scope.
    injectCardSettingsOutBound(instance, cardSettingsOutBoundProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.CardLostStolenMvvmFragment.cardSettingsOutBound")
  public static void injectCardSettingsOutBound(CardLostStolenMvvmFragment instance,
      CardSettingsOutBound cardSettingsOutBound) {
    instance.cardSettingsOutBound = cardSettingsOutBound;
  }
}
