/*
 * Dagger factory producing a boolean Flag for this module. get() obtains a switch key and a
 * LegacyFlagFactory from its two providers and forwards them to the module companion's
 * provideLegacyFlag. The static provideLegacyFlag lets a caller that already has both values skip
 * the providers.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Both providers are fixed at construction and queried afresh on each get(). create() and the
   * public constructor build the same factory.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Turns a null result from the module method into a NullPointerException through
    // checkNotNullFromProvides, so consumers never receive a null flag.
    return Preconditions.checkNotNullFromProvides(WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
