/*
 * Stateless Dagger factory for this module's BooleanSwitchKey. Both get() and the static
 * provideSwitchKey call the module companion and reject a null result with a NullPointerException.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // InstanceHolder is a nested class that the JVM initialises once, on first access. Every
    // create() call therefore yields the same object.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
