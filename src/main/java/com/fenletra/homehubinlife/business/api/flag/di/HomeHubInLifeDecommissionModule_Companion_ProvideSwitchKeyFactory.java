/*
 * Supplies the BooleanSwitchKey by calling
 * HomeHubInLifeDecommissionModule.Companion.provideSwitchKey(). That call needs no inputs, so the
 * factory holds no state and is shared as one instance.
 */
package com.fenletra.homehubinlife.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class HomeHubInLifeDecommissionModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static HomeHubInLifeDecommissionModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeDecommissionModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class is initialized on the first create() call, so the shared factory is built
   * once and only when it is requested.
   */
  private static final class InstanceHolder {
    static final HomeHubInLifeDecommissionModule_Companion_ProvideSwitchKeyFactory INSTANCE = new HomeHubInLifeDecommissionModule_Companion_ProvideSwitchKeyFactory();
  }
}
