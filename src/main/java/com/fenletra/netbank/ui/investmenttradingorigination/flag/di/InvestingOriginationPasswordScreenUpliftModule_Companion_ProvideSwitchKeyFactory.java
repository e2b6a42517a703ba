/*
 * Dagger factory for the password screen uplift module's BooleanSwitchKey. It needs no inputs, so
 * create hands back one shared instance instead of allocating a new one.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(InvestingOriginationPasswordScreenUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this when InstanceHolder is first loaded, which happens the first time
     * create runs. Class initialisation guarantees a single instance even when the first calls to
     * create are concurrent.
     */
    static final InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
