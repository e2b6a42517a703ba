package com.fenletra.homehubinlife.ui.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Has no dependencies, so a single shared instance serves every caller.
 */
public final class HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory create() {
    // Returns the lazily created holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(HomeHubInLifeRetirementMessageModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class is initialised by the JVM on first access, giving thread-safe lazy creation
   * without locking.
   */
  private static final class InstanceHolder {
    static final HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory INSTANCE = new HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory();
  }
}
