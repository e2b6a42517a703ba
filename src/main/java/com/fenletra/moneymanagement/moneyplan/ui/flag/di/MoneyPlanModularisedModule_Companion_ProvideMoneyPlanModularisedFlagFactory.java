/*
 * Adapts a Flag<Boolean> into a MoneyPlanModularisedFlag. get reads the flag from its provider and
 * hands it to the companion's provideMoneyPlanModularisedFlag. Because the provider is held rather
 * than its value, each get call resolves the flag again and builds a fresh result through the
 * companion.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanModularisedFlag;

public final class MoneyPlanModularisedModule_Companion_ProvideMoneyPlanModularisedFlagFactory implements Factory<MoneyPlanModularisedFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public MoneyPlanModularisedModule_Companion_ProvideMoneyPlanModularisedFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MoneyPlanModularisedFlag get() {
    return provideMoneyPlanModularisedFlag(flagProvider.get());
  }

  public static MoneyPlanModularisedModule_Companion_ProvideMoneyPlanModularisedFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MoneyPlanModularisedModule_Companion_ProvideMoneyPlanModularisedFlagFactory(flagProvider);
  }

  /**
   * Passing the companion's result through checkNotNullFromProvides means a null becomes a
   * NullPointerException, so an injected MoneyPlanModularisedFlag is never null.
   */
  public static MoneyPlanModularisedFlag provideMoneyPlanModularisedFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(MoneyPlanModularisedModule.Companion.provideMoneyPlanModularisedFlag(flag));
  }
}
