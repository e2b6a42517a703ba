/*
 * Returns the tap-logging module's BooleanSwitchKey. The companion method takes no arguments, so
 * the factory holds no state and create() always hands out one shared instance.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class AdditionalTapLoggingModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static AdditionalTapLoggingModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // A null from the companion triggers a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(AdditionalTapLoggingModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this class lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final AdditionalTapLoggingModule_Companion_ProvideSwitchKeyFactory INSTANCE = new AdditionalTapLoggingModule_Companion_ProvideSwitchKeyFactory();
  }
}
