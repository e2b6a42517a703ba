package com.fenletra.yello.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class YelloForBusinessEnhancementsModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    // No inputs, so the key comes straight from the module companion each time.
    return provideSwitchKey();
  }

  public static YelloForBusinessEnhancementsModule_Companion_ProvideSwitchKeyFactory create() {
    // Always the same shared instance, since this factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(YelloForBusinessEnhancementsModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class is loaded only on first use, which gives lazy, thread-safe creation of the
   * single instance.
   */
  private static final class InstanceHolder {
    static final YelloForBusinessEnhancementsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new YelloForBusinessEnhancementsModule_Companion_ProvideSwitchKeyFactory();
  }
}
