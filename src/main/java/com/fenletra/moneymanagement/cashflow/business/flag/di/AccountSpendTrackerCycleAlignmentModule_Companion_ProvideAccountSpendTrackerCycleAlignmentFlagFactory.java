/*
 * Supplies an AccountSpendTrackerCycleAlignmentFlag to Dagger by wrapping a Flag<Boolean>. get()
 * pulls the flag from the injected provider and passes it to the companion's
 * provideAccountSpendTrackerCycleAlignmentFlag, and the static method can also be called directly
 * with a flag already in hand.
 */
package com.fenletra.moneymanagement.cashflow.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.cashflow.business.flag.AccountSpendTrackerCycleAlignmentFlag;

public final class AccountSpendTrackerCycleAlignmentModule_Companion_ProvideAccountSpendTrackerCycleAlignmentFlagFactory implements Factory<AccountSpendTrackerCycleAlignmentFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public AccountSpendTrackerCycleAlignmentModule_Companion_ProvideAccountSpendTrackerCycleAlignmentFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AccountSpendTrackerCycleAlignmentFlag get() {
    // The flag is resolved again on every call and nothing is cached here, so any reuse depends on
    // how the upstream provider is scoped.
    return provideAccountSpendTrackerCycleAlignmentFlag(flagProvider.get());
  }

  public static AccountSpendTrackerCycleAlignmentModule_Companion_ProvideAccountSpendTrackerCycleAlignmentFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AccountSpendTrackerCycleAlignmentModule_Companion_ProvideAccountSpendTrackerCycleAlignmentFlagFactory(flagProvider);
  }

  public static AccountSpendTrackerCycleAlignmentFlag provideAccountSpendTrackerCycleAlignmentFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null flag is never handed to the graph.
    return Preconditions.checkNotNullFromProvides(AccountSpendTrackerCycleAlignmentModule.Companion.provideAccountSpendTrackerCycleAlignmentFlag(flag));
  }
}
