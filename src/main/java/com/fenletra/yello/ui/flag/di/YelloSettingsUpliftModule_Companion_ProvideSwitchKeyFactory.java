/*
 * Supplies the BooleanSwitchKey that the settings uplift module feeds into its legacy flag. The
 * factory needs no inputs, so create hands out one shared factory object. get calls the
 * Companion's provideSwitchKey, with a non-null check, on every call.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class YelloSettingsUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static YelloSettingsUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    // Every caller receives the same factory, but the key itself is still fetched from the module
    // on each get.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(YelloSettingsUpliftModule.Companion.provideSwitchKey());
  }

  // Lazily created shared instance; the factory holds no state.
  private static final class InstanceHolder {
    static final YelloSettingsUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new YelloSettingsUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
