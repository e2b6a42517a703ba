/*
 * Dependency-free Dagger factory for a BooleanSwitchKey. It delegates to the module companion's
 * provideSwitchKey and throws a NullPointerException if that returns null.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ProvisioningSettingsDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static ProvisioningSettingsDHPMigrationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The factory holds no state, so create() returns the one shared instance kept in
    // InstanceHolder instead of building a new one.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(ProvisioningSettingsDHPMigrationModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final ProvisioningSettingsDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ProvisioningSettingsDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
