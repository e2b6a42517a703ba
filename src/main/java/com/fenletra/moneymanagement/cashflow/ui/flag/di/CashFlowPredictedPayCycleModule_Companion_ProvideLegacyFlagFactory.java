/*
 * Builds a Flag<Boolean> from two inputs, a BooleanSwitchKey and a LegacyFlagFactory, each drawn
 * from its own provider and passed to the companion's provideLegacyFlag. The output type matches
 * the Flag<Boolean> input of the pay-cycle flag factory. The switch key factory in this package
 * supplies the BooleanSwitchKey type that this factory needs.
 */
package com.fenletra.moneymanagement.cashflow.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class CashFlowPredictedPayCycleModule_Companion_ProvideLegacyFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public CashFlowPredictedPayCycleModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Java evaluates arguments left to right, so the switch key provider is always asked before
    // the legacy factory provider, on every call.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static CashFlowPredictedPayCycleModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new CashFlowPredictedPayCycleModule_Companion_ProvideLegacyFlagFactory(switchKeyProvider, legacyFlagFactoryProvider);
  }

  public static Flag<Boolean> provideLegacyFlag(BooleanSwitchKey switchKey,
      LegacyFlagFactory legacyFlagFactory) {
    // A null from the companion fails here with a NullPointerException.
    return Preconditions.checkNotNull(CashFlowPredictedPayCycleModule.Companion.provideLegacyFlag(switchKey, legacyFlagFactory));
  }
}
