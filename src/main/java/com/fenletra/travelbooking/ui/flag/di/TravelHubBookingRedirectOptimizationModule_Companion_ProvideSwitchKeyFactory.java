/*
 * Supplies the BooleanSwitchKey from the module companion. Because this factory has no
 * dependencies, create() returns one shared instance.
 */
package com.fenletra.travelbooking.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class TravelHubBookingRedirectOptimizationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static TravelHubBookingRedirectOptimizationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The holder class is initialised on first access, so the instance is created lazily and
    // exactly once, and JVM class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(TravelHubBookingRedirectOptimizationModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final TravelHubBookingRedirectOptimizationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new TravelHubBookingRedirectOptimizationModule_Companion_ProvideSwitchKeyFactory();
  }
}
