/*
 * Dagger factory that converts a Flag<Boolean> into an
 * InvestingOriginationPasswordScreenUpliftFlag through the module companion. The same companion
 * offers a BooleanSwitchKey, plus a Flag<Boolean> built from that key with a LegacyFlagFactory,
 * which matches this factory's input type. get re-resolves the input on each call, and create only
 * wraps the provider.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationPasswordScreenUpliftFlag;

public final class InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory implements Factory<InvestingOriginationPasswordScreenUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingOriginationPasswordScreenUpliftFlag get() {
    return provideInvestingOriginationPasswordScreenUpliftFlag(flagProvider.get());
  }

  public static InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new InvestingOriginationPasswordScreenUpliftModule_Companion_ProvideInvestingOriginationPasswordScreenUpliftFlagFactory(flagProvider);
  }

  public static InvestingOriginationPasswordScreenUpliftFlag provideInvestingOriginationPasswordScreenUpliftFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // injection sites that receive this flag never see a null.
    return Preconditions.checkNotNullFromProvides(InvestingOriginationPasswordScreenUpliftModule.Companion.provideInvestingOriginationPasswordScreenUpliftFlag(flag));
  }
}
