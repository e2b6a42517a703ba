/*
 * Wraps a Flag<Boolean> into a MoneyPlanYelloEntryPointFlag by giving the flag from its provider
 * to the companion's provideMoneyPlanYelloEntryPointFlag. Nothing is cached here: every get call
 * resolves the flag again and calls the companion again. The static create and provide methods let
 * a component build either the factory or the flag directly.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag;

public final class MoneyPlanYelloEntryPointModule_Companion_ProvideMoneyPlanYelloEntryPointFlagFactory implements Factory<MoneyPlanYelloEntryPointFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public MoneyPlanYelloEntryPointModule_Companion_ProvideMoneyPlanYelloEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MoneyPlanYelloEntryPointFlag get() {
    return provideMoneyPlanYelloEntryPointFlag(flagProvider.get());
  }

  public static MoneyPlanYelloEntryPointModule_Companion_ProvideMoneyPlanYelloEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MoneyPlanYelloEntryPointModule_Companion_ProvideMoneyPlanYelloEntryPointFlagFactory(flagProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the companion yields null, so a
   * MoneyPlanYelloEntryPointFlag injected from here is never null.
   */
  public static MoneyPlanYelloEntryPointFlag provideMoneyPlanYelloEntryPointFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(MoneyPlanYelloEntryPointModule.Companion.provideMoneyPlanYelloEntryPointFlag(flag));
  }
}
