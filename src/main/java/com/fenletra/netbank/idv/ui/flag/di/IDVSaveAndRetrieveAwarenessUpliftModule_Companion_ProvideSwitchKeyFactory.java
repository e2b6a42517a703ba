/*
 * Supplies the BooleanSwitchKey from
 * IDVSaveAndRetrieveAwarenessUpliftModule.Companion.provideSwitchKey, which takes no inputs.
 * create() returns one shared instance from a lazily loaded holder class, and a null key throws
 * through checkNotNullFromProvides.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(IDVSaveAndRetrieveAwarenessUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
