/*
 * Supplies the BooleanSwitchKey for the flow uplift flag by calling the module companion with no
 * inputs and null-checking the result. The factory holds no state, so create hands out one shared
 * instance.
 */
package com.fenletra.netbank.ui.digitalidentity.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class DigitalIdentityFlowUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static DigitalIdentityFlowUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(DigitalIdentityFlowUpliftModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class delays building the shared instance until create first touches it, and JVM
   * class initialization makes that build happen only once, even across threads.
   */
  private static final class InstanceHolder {
    static final DigitalIdentityFlowUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new DigitalIdentityFlowUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
