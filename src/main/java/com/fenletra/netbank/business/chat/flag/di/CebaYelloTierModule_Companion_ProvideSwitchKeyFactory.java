/*
 * Supplies the BooleanSwitchKey defined by CebaYelloTierModule.Companion; it needs no inputs, so
 * one factory object is shared.
 */
package com.fenletra.netbank.business.chat.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CebaYelloTierModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CebaYelloTierModule_Companion_ProvideSwitchKeyFactory create() {
    // Always hands back the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CebaYelloTierModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final CebaYelloTierModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CebaYelloTierModule_Companion_ProvideSwitchKeyFactory();
  }
}
