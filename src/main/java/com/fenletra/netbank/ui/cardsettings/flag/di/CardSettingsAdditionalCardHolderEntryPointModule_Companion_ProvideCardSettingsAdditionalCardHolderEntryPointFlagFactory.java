/*
 * Produces the CardSettingsAdditionalCardHolderEntryPointFlag from a Flag<Boolean>. An instance
 * made by create keeps the flag provider; on each get it fetches a flag and passes it through the
 * static provide method. That static method can also be used on its own when a flag is already
 * available, and the wrapping itself happens in the module companion.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.cardsettings.flag.CardSettingsAdditionalCardHolderEntryPointFlag;

public final class CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideCardSettingsAdditionalCardHolderEntryPointFlagFactory implements Factory<CardSettingsAdditionalCardHolderEntryPointFlag> {
  /**
   * The provider is stored as given with no null check, so a null provider only fails when get
   * first dereferences it.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public CardSettingsAdditionalCardHolderEntryPointFlag get() {
    return provideCardSettingsAdditionalCardHolderEntryPointFlag(flagProvider.get());
  }

  public CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideCardSettingsAdditionalCardHolderEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideCardSettingsAdditionalCardHolderEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideCardSettingsAdditionalCardHolderEntryPointFlagFactory(flagProvider);
  }

  public static CardSettingsAdditionalCardHolderEntryPointFlag provideCardSettingsAdditionalCardHolderEntryPointFlag(
      Flag<Boolean> flag) {
    // A null companion result is rejected with a NullPointerException, so consumers can rely on a
    // non-null flag.
    return Preconditions.checkNotNullFromProvides(CardSettingsAdditionalCardHolderEntryPointModule.Companion.provideCardSettingsAdditionalCardHolderEntryPointFlag(flag));
  }
}
