package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationCRSFlowFlag;

/**
 * Wraps the Boolean flag from flagProvider into an InvestingOriginationCRSFlowFlag. The provider
 * is asked again on every call, so there is no caching.
 */
public final class InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory implements d_2<InvestingOriginationCRSFlowFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingOriginationCRSFlowFlag get() {
    return provideInvestingOriginationCRSFlowFlag(flagProvider.get());
  }

  public static InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory(flagProvider);
  }

  /**
   * Static form of get, for callers that already hold the Boolean flag.
   */
  public static InvestingOriginationCRSFlowFlag provideInvestingOriginationCRSFlowFlag(
      Flag<Boolean> flag) {
    return g_2.f(InvestingOriginationCRSFlowModule.Companion.provideInvestingOriginationCRSFlowFlag(flag));
  }
}
