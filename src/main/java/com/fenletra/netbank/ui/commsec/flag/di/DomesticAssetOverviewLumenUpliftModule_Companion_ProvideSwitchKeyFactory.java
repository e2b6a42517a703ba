/*
 * Supplies the module's BooleanSwitchKey, which the companion method builds with no inputs. The
 * factory has no state and is shared as a single instance through create().
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class DomesticAssetOverviewLumenUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static DomesticAssetOverviewLumenUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    // Every call returns the same holder instance; this is possible because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(DomesticAssetOverviewLumenUpliftModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE and runs that initialisation
   * once, so concurrent first calls all see one instance.
   */
  private static final class InstanceHolder {
    static final DomesticAssetOverviewLumenUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new DomesticAssetOverviewLumenUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
