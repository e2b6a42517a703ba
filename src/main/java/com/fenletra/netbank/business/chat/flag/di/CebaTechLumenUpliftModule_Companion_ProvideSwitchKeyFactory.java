/*
 * Supplies the BooleanSwitchKey defined by CebaTechLumenUpliftModule.Companion; it needs no
 * inputs, so one shared factory object serves every caller.
 */
package com.fenletra.netbank.business.chat.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CebaTechLumenUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CebaTechLumenUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    // Returns the same stateless factory object every time.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CebaTechLumenUpliftModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    static final CebaTechLumenUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CebaTechLumenUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
