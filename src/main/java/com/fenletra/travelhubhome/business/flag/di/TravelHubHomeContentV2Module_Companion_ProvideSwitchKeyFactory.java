/*
 * Supplies the BooleanSwitchKey from the module's companion-object provideSwitchKey. It has no
 * dependencies, so one shared factory instance serves every request.
 */
package com.fenletra.travelhubhome.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class TravelHubHomeContentV2Module_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static TravelHubHomeContentV2Module_Companion_ProvideSwitchKeyFactory create() {
    // Returns the single holder instance rather than allocating a new factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(TravelHubHomeContentV2Module.Companion.provideSwitchKey());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization runs that exactly once.
   */
  private static final class InstanceHolder {
    static final TravelHubHomeContentV2Module_Companion_ProvideSwitchKeyFactory INSTANCE = new TravelHubHomeContentV2Module_Companion_ProvideSwitchKeyFactory();
  }
}
