/*
 * Supplies the retirement message module's BooleanSwitchKey from the companion's provideSwitchKey.
 * That method takes no inputs, so the factory holds no state and a single shared instance serves
 * every caller.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory create() {
    // The holder class delays building the single instance until create is first called, and JVM
    // class initialisation ensures it is built only once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeRetirementMessageModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory INSTANCE = new HomeHubInLifeRetirementMessageModule_Companion_ProvideSwitchKeyFactory();
  }
}
