/*
 * Returns the BooleanSwitchKey for the on-home flag from
 * YelloOnHomeModule.Companion.provideSwitchKey. get() delegates to the static method, and create()
 * shares a single factory instance.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class YelloOnHomeModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static YelloOnHomeModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(YelloOnHomeModule.Companion.provideSwitchKey());
  }

  /**
   * Because the factory is stateless, one INSTANCE suffices; the JVM builds it the first time
   * create() reaches this holder.
   */
  private static final class InstanceHolder {
    static final YelloOnHomeModule_Companion_ProvideSwitchKeyFactory INSTANCE = new YelloOnHomeModule_Companion_ProvideSwitchKeyFactory();
  }
}
