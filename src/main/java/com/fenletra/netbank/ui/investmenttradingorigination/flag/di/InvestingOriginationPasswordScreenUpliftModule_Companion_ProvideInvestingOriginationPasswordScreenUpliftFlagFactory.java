package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationPasswordScreenUpliftFlag;

/**
 * Wraps the Boolean flag from flagProvider into an InvestingOriginationPasswordScreenUpliftFlag.
 * The provider is asked again on every get, so repeated calls need not return the same instance.
 */
public final class InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory implements d_2<InvestingOriginationPasswordScreenUpliftFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingOriginationPasswordScreenUpliftFlag get() {
    return provideInvestingOriginationPasswordScreenUpliftFlag(flagProvider.get());
  }

  public static InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory(flagProvider);
  }

  /**
   * Static form of get, for callers that already hold the Boolean flag.
   */
  public static InvestingOriginationPasswordScreenUpliftFlag provideInvestingOriginationPasswordScreenUpliftFlag(
      Flag<Boolean> flag) {
    return g_2.f(InvestingOriginationPasswordScreenUpliftModule.Companion.provideInvestingOriginationPasswordScreenUpliftFlag(flag));
  }
}
