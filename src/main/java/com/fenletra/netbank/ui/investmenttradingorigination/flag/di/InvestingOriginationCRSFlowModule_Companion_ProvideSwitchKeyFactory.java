package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Takes no dependencies, so one shared instance serves every caller.
 */
public final class InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory create() {
    // The holder class is loaded on first use, which creates the instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(InvestingOriginationCRSFlowModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory();
  }
}
