package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Has no dependencies, so a single shared instance serves every create call.
 */
public final class DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // Returns the lazily initialised holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(DigitalWalletsTokenisationEndpointDHPMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * Holder idiom: INSTANCE is created on first access to this class, and JVM class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
