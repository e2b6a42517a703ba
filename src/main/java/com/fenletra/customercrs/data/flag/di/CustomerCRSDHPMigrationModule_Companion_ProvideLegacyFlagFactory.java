/*
 * Builds the Flag<Boolean> behind the DHP migration switch. get pulls a BooleanSwitchKey and a
 * LegacyFlagFactory from their providers and hands both to the module companion's
 * provideLegacyFlag. The result has the same Flag<Boolean> type that the migration-flag factory in
 * this package takes as input.
 */
package com.fenletra.customercrs.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CustomerCRSDHPMigrationModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CustomerCRSDHPMigrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so the switch key is resolved first, and a failure
    // there stops the call before the legacy factory is fetched.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static CustomerCRSDHPMigrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CustomerCRSDHPMigrationModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Static entry for callers that already hold the key and factory; it keeps the same null check
   * as get.
   */
  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the module method raises an error at once instead of handing consumers a missing
    // flag.
    return Preconditions.checkNotNullFromProvides(CustomerCRSDHPMigrationModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
