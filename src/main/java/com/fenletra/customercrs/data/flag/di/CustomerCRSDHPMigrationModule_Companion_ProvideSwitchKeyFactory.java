/*
 * Hands out the BooleanSwitchKey returned by the module companion's no-argument provideSwitchKey.
 * The factory needs no inputs, so create returns one shared instance instead of building a new one
 * per call.
 */
package com.fenletra.customercrs.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CustomerCRSDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CustomerCRSDHPMigrationModule_Companion_ProvideSwitchKeyFactory create() {
    // InstanceHolder loads only on first use, and JVM class initialization ensures INSTANCE is
    // built once, even under concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CustomerCRSDHPMigrationModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final CustomerCRSDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CustomerCRSDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
