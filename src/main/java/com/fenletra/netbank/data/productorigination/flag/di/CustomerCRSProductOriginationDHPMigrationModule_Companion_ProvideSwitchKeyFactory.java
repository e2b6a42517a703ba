/*
 * Supplies the CRS migration switch key from the module companion's provideSwitchKey method. The
 * factory needs no inputs, so one shared instance serves every caller.
 */
package com.fenletra.netbank.data.productorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  /**
   * Returns the single shared instance rather than creating a new factory.
   */
  public static CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // Throws if the companion method gives back null.
    return Preconditions.checkNotNullFromProvides(CustomerCRSProductOriginationDHPMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * The nested holder defers creating the instance until create first touches it; Java class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
