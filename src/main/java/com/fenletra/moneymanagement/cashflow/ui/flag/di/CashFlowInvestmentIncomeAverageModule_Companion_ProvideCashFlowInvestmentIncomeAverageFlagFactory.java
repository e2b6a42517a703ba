/*
 * Supplies a CashFlowInvestmentIncomeAverageFlag by taking a Flag<Boolean> from its provider and
 * passing it to the companion's provideCashFlowInvestmentIncomeAverageFlag method. The dependency
 * graph uses get(), while the static provide method runs the same step on a flag the caller
 * already holds. create() only wraps the provider in a new factory.
 */
package com.fenletra.moneymanagement.cashflow.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag;

public final class CashFlowInvestmentIncomeAverageModule_Companion_ProvideCashFlowInvestmentIncomeAverageFlagFactory implements Factory<CashFlowInvestmentIncomeAverageFlag> {
  /**
   * Asked afresh on every get(); this factory never stores the flag it receives.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public CashFlowInvestmentIncomeAverageModule_Companion_ProvideCashFlowInvestmentIncomeAverageFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CashFlowInvestmentIncomeAverageFlag get() {
    return provideCashFlowInvestmentIncomeAverageFlag(flagProvider.get());
  }

  public static CashFlowInvestmentIncomeAverageModule_Companion_ProvideCashFlowInvestmentIncomeAverageFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CashFlowInvestmentIncomeAverageModule_Companion_ProvideCashFlowInvestmentIncomeAverageFlagFactory(flagProvider);
  }

  public static CashFlowInvestmentIncomeAverageFlag provideCashFlowInvestmentIncomeAverageFlag(
      Flag<Boolean> flag) {
    // checkNotNull throws a NullPointerException here if the companion returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNull(CashFlowInvestmentIncomeAverageModule.Companion.provideCashFlowInvestmentIncomeAverageFlag(flag));
  }
}
