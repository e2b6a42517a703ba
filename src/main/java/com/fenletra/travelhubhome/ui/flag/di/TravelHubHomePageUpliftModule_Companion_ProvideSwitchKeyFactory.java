/*
 * Supplies the BooleanSwitchKey that the legacy flag factory consumes. The key needs no inputs, so
 * a single lazily created factory instance is shared. Each get() asks the module companion for the
 * key again and fails with a NullPointerException if it returns null.
 */
package com.fenletra.travelhubhome.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Provide [BooleanSwitchKey] for the [TravelHubHomePageUpliftModule.provideLegacyFlag].
 */
public final class TravelHubHomePageUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static TravelHubHomePageUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(TravelHubHomePageUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final TravelHubHomePageUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new TravelHubHomePageUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
