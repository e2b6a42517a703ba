/*
 * Builds the Boolean Flag behind the tokenisation-endpoint migration by reading a BooleanSwitchKey
 * and a LegacyFlagFactory from their providers and passing both to the module companion's
 * provideLegacyFlag. The switch key comes from the companion's switch-key factory, and the
 * resulting Flag feeds the typed migration flag factory. Each get() repeats the whole chain.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key and the LegacyFlagFactory are read from their providers before the module
    // call, and always in that order.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null Flag from the companion fails here with a NullPointerException, so downstream flag
    // factories never receive null.
    return Preconditions.checkNotNullFromProvides(DigitalWalletsTokenisationEndpointDHPMigrationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
