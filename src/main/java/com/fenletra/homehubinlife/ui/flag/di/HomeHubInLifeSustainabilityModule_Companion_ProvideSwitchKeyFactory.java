package com.fenletra.homehubinlife.ui.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Holds no dependencies, so one shared instance is enough.
 */
public final class HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory create() {
    // Hands back the holder singleton; nothing is allocated per call.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(HomeHubInLifeSustainabilityModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initialises this holder on first use, which makes creation lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory INSTANCE = new HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory();
  }
}
