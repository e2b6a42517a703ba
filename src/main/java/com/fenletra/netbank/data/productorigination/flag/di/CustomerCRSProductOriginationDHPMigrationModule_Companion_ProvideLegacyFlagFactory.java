/*
 * Builds the boolean Flag behind the CRS migration flag from a switch key and a LegacyFlagFactory.
 * It calls the module companion's provideLegacyFlag method. The switch key provider is normally
 * the switch key factory in this package. get resolves both providers and passes them to the
 * static method, which rejects a null result.
 */
package com.fenletra.netbank.data.productorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Provider of the key that identifies which boolean switch the flag reads.
   */
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  /**
   * Factory object the companion method uses to turn the key into a Flag.
   */
  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  public static CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // Null results from the companion method raise an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(CustomerCRSProductOriginationDHPMigrationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    // Key and factory are resolved in that order each time a Flag is requested.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }
}
