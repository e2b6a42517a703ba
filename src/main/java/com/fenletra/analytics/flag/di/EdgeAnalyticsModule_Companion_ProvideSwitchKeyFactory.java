/*
 * Dagger factory with no dependencies that supplies the BooleanSwitchKey from the module
 * companion, with a null check.
 */
package com.fenletra.analytics.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class EdgeAnalyticsModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static EdgeAnalyticsModule_Companion_ProvideSwitchKeyFactory create() {
    // The factory has no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(EdgeAnalyticsModule.Companion.provideSwitchKey());
  }

  /**
   * INSTANCE is created when create() first touches this holder, relying on JVM class
   * initialisation, which runs once and is thread-safe.
   */
  private static final class InstanceHolder {
    static final EdgeAnalyticsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new EdgeAnalyticsModule_Companion_ProvideSwitchKeyFactory();
  }
}
