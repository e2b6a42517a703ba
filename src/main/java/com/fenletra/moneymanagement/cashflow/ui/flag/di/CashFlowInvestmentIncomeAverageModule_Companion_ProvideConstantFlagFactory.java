/*
 * Supplies a Flag<Boolean> by passing a ConstantFlagFactory from its provider to the companion's
 * provideConstantFlag method. Its output is the same Flag<Boolean> type that the investment-income
 * flag factory takes as input. Each get() asks the provider again, and nothing is cached here.
 */
package com.fenletra.moneymanagement.cashflow.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class CashFlowInvestmentIncomeAverageModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public CashFlowInvestmentIncomeAverageModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CashFlowInvestmentIncomeAverageModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CashFlowInvestmentIncomeAverageModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null result from the companion becomes a NullPointerException at this point instead of
    // reaching whoever called get().
    return Preconditions.checkNotNull(CashFlowInvestmentIncomeAverageModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
