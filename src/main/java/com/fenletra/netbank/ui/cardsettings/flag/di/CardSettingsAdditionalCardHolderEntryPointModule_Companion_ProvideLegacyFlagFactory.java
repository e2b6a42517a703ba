/*
 * Creates the boolean Flag for the additional card holder entry point by combining a
 * BooleanSwitchKey with a LegacyFlagFactory in the module companion's provideLegacyFlag. Both
 * inputs either come through providers held by an instance from create or are passed straight to
 * the static provideLegacyFlag. The Flag<Boolean> it returns matches what this module's entry
 * point flag factory takes.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Each call asks both providers afresh, switch key first, so any caching belongs to the
    // providers and not to this class.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the companion ends in a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(CardSettingsAdditionalCardHolderEntryPointModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
