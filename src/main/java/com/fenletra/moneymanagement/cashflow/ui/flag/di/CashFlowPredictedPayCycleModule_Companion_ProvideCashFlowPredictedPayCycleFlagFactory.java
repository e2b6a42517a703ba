/*
 * Supplies a CashFlowPredictedPayCycleFlag by taking a Flag<Boolean> from its provider and handing
 * it to the companion's provideCashFlowPredictedPayCycleFlag method. get() serves the dependency
 * graph, and the static provide method does the same for a caller that already has the flag.
 */
package com.fenletra.moneymanagement.cashflow.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowPredictedPayCycleFlag;

public final class CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory implements Factory<CashFlowPredictedPayCycleFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CashFlowPredictedPayCycleFlag get() {
    // The provider is consulted on each call, so whatever Flag<Boolean> it yields at that moment
    // is the one wrapped.
    return provideCashFlowPredictedPayCycleFlag(flagProvider.get());
  }

  public static CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CashFlowPredictedPayCycleModule_Companion_ProvideCashFlowPredictedPayCycleFlagFactory(flagProvider);
  }

  public static CashFlowPredictedPayCycleFlag provideCashFlowPredictedPayCycleFlag(
      Flag<Boolean> flag) {
    // checkNotNull turns a null from the companion into a NullPointerException, so a null
    // pay-cycle flag never escapes.
    return Preconditions.checkNotNull(CashFlowPredictedPayCycleModule.Companion.provideCashFlowPredictedPayCycleFlag(flag));
  }
}
