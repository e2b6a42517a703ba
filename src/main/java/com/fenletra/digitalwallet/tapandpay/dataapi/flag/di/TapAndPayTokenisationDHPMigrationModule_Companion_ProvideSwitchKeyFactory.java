/*
 * Supplies the BooleanSwitchKey for the tap-and-pay tokenisation migration from the module
 * companion, with no inputs and one shared factory instance.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // A stateless factory can be shared, so every create() call returns the same lazily built
    // holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // Each call asks the companion again, and any null result throws a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(TapAndPayTokenisationDHPMigrationModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
