/*
 * Supplies the BooleanSwitchKey for the property-insights binding. It needs no dependencies, so
 * one shared factory instance serves every create() call. get() and the static provide method both
 * read the key from the module companion.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class HomeHubPropertyInsightsV2Module_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  /**
   * Returns the one holder instance rather than a new factory, because this factory has no state.
   */
  public static HomeHubPropertyInsightsV2Module_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(HomeHubPropertyInsightsV2Module.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is built lazily and
   * with the class-initialization lock.
   */
  private static final class InstanceHolder {
    static final HomeHubPropertyInsightsV2Module_Companion_ProvideSwitchKeyFactory INSTANCE = new HomeHubPropertyInsightsV2Module_Companion_ProvideSwitchKeyFactory();
  }
}
