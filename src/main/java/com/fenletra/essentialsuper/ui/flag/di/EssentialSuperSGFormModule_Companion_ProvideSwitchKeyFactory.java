package com.fenletra.essentialsuper.ui.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Stateless, so every create() call returns the same holder-backed instance.
 */
public final class EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory create() {
    // The instance is built lazily on the first access to InstanceHolder and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // The SG form key is defined in its own module companion, separate from the revamp key.
    return g_2.f(EssentialSuperSGFormModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory INSTANCE = new EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory();
  }
}
