/*
 * Supplies the BooleanSwitchKey returned by the companion's provideSwitchKey and fails on null. It
 * takes no dependencies, so create always returns one shared instance.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class IdvSaveAndExitAdditionModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static IdvSaveAndExitAdditionModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(IdvSaveAndExitAdditionModule.Companion.provideSwitchKey());
  }

  /**
   * JVM class initialisation sets up this holder only when create first touches it, so the single
   * instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final IdvSaveAndExitAdditionModule_Companion_ProvideSwitchKeyFactory INSTANCE = new IdvSaveAndExitAdditionModule_Companion_ProvideSwitchKeyFactory();
  }
}
