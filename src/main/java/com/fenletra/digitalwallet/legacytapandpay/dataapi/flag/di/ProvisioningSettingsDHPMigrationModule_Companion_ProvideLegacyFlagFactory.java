/*
 * Dagger factory that supplies a boolean Flag. Each get() draws a switch key and a
 * LegacyFlagFactory from its two providers and hands both to the module companion's
 * provideLegacyFlag. The static provideLegacyFlag can also be called directly with ready values,
 * bypassing the providers. In both paths, a null result from the module method raises a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class ProvisioningSettingsDHPMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    // Both providers are resolved on every call, so whether the key or factory instance is reused
    // is decided by the providers passed in, not by this class.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public ProvisioningSettingsDHPMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static ProvisioningSettingsDHPMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new ProvisioningSettingsDHPMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    return Preconditions.checkNotNullFromProvides(ProvisioningSettingsDHPMigrationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
