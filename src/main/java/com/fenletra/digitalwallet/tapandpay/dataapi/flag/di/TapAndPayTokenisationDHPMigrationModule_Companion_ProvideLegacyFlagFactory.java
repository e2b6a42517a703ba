/*
 * Builds the Boolean Flag behind the tap-and-pay tokenisation migration from a BooleanSwitchKey
 * and a LegacyFlagFactory by calling
 * TapAndPayTokenisationDHPMigrationModule.Companion.provideLegacyFlag. The switch key comes from
 * this module's own switch-key factory, not the endpoint-migration one. The Flag is rebuilt on
 * each get().
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class TapAndPayTokenisationDHPMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public TapAndPayTokenisationDHPMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Both dependencies are read from their providers on each call, so a change in what they
    // return is reflected in the next Flag built.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static TapAndPayTokenisationDHPMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new TapAndPayTokenisationDHPMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // The null check turns a null Flag from the companion into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(TapAndPayTokenisationDHPMigrationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
