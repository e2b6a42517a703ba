/*
 * Supplies the sustainability module's BooleanSwitchKey from the companion's provideSwitchKey.
 * That method needs no inputs, so the factory is stateless and one shared instance is handed out.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory create() {
    // The holder class builds the single instance lazily, on the first create call, and JVM class
    // initialisation ensures it is built only once, even when threads race.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeSustainabilityModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory INSTANCE = new HomeHubInLifeSustainabilityModule_Companion_ProvideSwitchKeyFactory();
  }
}
