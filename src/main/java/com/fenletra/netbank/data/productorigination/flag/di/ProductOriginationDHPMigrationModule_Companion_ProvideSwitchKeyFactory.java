/*
 * Supplies the product origination migration switch key from the module companion. It keeps one
 * shared factory instance, because the factory has no inputs.
 */
package com.fenletra.netbank.data.productorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  /**
   * Always returns the same lazily created instance.
   */
  public static ProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // Rejects a null key with an exception.
    return Preconditions.checkNotNullFromProvides(ProductOriginationDHPMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * The instance is created when this holder class is first initialised, which happens once and is
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final ProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
