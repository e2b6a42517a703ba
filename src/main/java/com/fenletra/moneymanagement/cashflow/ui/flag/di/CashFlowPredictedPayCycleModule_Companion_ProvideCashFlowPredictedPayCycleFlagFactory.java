package com.fenletra.moneymanagement.cashflow.ui.flag.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowPredictedPayCycleFlag;

/**
 * Wraps a boolean flag into a CashFlowPredictedPayCycleFlag through the module's companion method.
 */
public final class CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory implements Factory<CashFlowPredictedPayCycleFlag> {
  private final Provider2<Flag<Boolean>> flagProvider;

  public CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory(
      Provider2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CashFlowPredictedPayCycleFlag get() {
    // Each call reads the provider again and builds a fresh wrapper.
    return provideCashFlowPredictedPayCycleFlag(flagProvider.get());
  }

  public static CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory create(
      Provider2<Flag<Boolean>> flagProvider) {
    return new CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory(flagProvider);
  }

  public static CashFlowPredictedPayCycleFlag provideCashFlowPredictedPayCycleFlag(
      Flag<Boolean> flag) {
    // The module result is null-checked; a null value throws rather than being returned.
    return Preconditions.checkNotNull(CashFlowPredictedPayCycleModule.Companion.provideCashFlowPredictedPayCycleFlag(flag));
  }
}
