package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Takes no dependencies, so create always returns the same shared instance.
 */
public final class InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The holder class is loaded on first use, which creates the instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(InvestingOriginationPasswordScreenUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
