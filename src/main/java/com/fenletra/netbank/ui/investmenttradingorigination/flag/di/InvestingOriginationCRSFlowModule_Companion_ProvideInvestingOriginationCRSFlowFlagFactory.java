/*
 * Dagger factory that wraps a Flag<Boolean> into an InvestingOriginationCRSFlowFlag through the
 * module companion. The same companion also provides a BooleanSwitchKey and a Flag<Boolean> built
 * with a LegacyFlagFactory, which is the input type this factory takes.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationCRSFlowFlag;

public final class InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory implements Factory<InvestingOriginationCRSFlowFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingOriginationCRSFlowFlag get() {
    // Resolves the flag anew on each call, and nothing is cached in this factory.
    return provideInvestingOriginationCRSFlowFlag(flagProvider.get());
  }

  public static InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new InvestingOriginationCRSFlowModule_Companion_ProvideInvestingOriginationCRSFlowFlagFactory(flagProvider);
  }

  public static InvestingOriginationCRSFlowFlag provideInvestingOriginationCRSFlowFlag(
      Flag<Boolean> flag) {
    // A null from the companion becomes a NullPointerException here, so the typed flag is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(InvestingOriginationCRSFlowModule.Companion.provideInvestingOriginationCRSFlowFlag(flag));
  }
}
