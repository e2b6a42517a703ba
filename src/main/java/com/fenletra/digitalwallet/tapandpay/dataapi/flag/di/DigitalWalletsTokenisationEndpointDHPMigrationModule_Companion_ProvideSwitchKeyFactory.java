/*
 * Supplies the BooleanSwitchKey for the tokenisation-endpoint migration flag, taking it from the
 * module companion with no inputs. Because the factory has no state, create() hands back one
 * shared instance.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // Returns the holder's single instance instead of allocating a new factory, since an instance
    // without fields behaves the same every time.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(DigitalWalletsTokenisationEndpointDHPMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM only initializes this nested class on first access, so INSTANCE is created lazily on
   * the first create() call.
   */
  private static final class InstanceHolder {
    static final DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
