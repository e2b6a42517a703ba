/*
 * Builds the Flag<Boolean> for Dagger by handing a BooleanSwitchKey and a LegacyFlagFactory to
 * ClickToPayDHPMigrationModule.Companion.provideLegacyFlag. The two providers are stored at
 * construction or through create(). Every get() reads the key provider, then the legacy flag
 * factory provider, and forwards both values to the static provideLegacyFlag.
 */
package com.fenletra.cards.clicktopay.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ClickToPayDHPMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public ClickToPayDHPMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both providers are read anew on each call, so the key and factory passed on are whatever
    // they yield at that moment.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static ClickToPayDHPMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ClickToPayDHPMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null flag from the Companion method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClickToPayDHPMigrationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
