/*
 * Dagger factory that turns a boolean Flag into a
 * WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag. get() reads the flag from its
 * provider and passes it to the module companion's provider method, whose result must not be null.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag;

public final class WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlagFactory implements Factory<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> {
  /**
   * This is the factory's only dependency. It is read on every get() call, so the factory adds no
   * caching of its own.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag get() {
    return provideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag(flagProvider.get());
  }

  public WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlagFactory(flagProvider);
  }

  /**
   * Callable without a factory instance when the flag is already at hand. checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag provideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule.Companion.provideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag(flag));
  }
}
