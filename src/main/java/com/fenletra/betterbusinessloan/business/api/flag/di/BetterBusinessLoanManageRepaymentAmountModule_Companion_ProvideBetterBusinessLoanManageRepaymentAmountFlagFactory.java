/*
 * Dagger factory that turns a boolean Flag into the manage-repayment-amount flag type by
 * delegating to the module companion's provide method. get() resolves the Flag from its provider
 * each time it runs and passes it to the static provide method. That method wraps the companion
 * result in Preconditions.checkNotNull, so a null result stops injection with an exception.
 */
package com.fenletra.betterbusinessloan.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageRepaymentAmountFlag;
import com.fenletra.core.flag.Flag;

public final class BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideBetterBusinessLoanManageRepaymentAmountFlagFactory implements Factory<BetterBusinessLoanManageRepaymentAmountFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideBetterBusinessLoanManageRepaymentAmountFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BetterBusinessLoanManageRepaymentAmountFlag get() {
    // Nothing is cached, so each call fetches the Flag again and asks the companion for a new
    // result.
    return provideBetterBusinessLoanManageRepaymentAmountFlag(flagProvider.get());
  }

  public static BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideBetterBusinessLoanManageRepaymentAmountFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideBetterBusinessLoanManageRepaymentAmountFlagFactory(flagProvider);
  }

  public static BetterBusinessLoanManageRepaymentAmountFlag provideBetterBusinessLoanManageRepaymentAmountFlag(
      Flag<Boolean> flag) {
    // Preconditions.checkNotNull raises a NullPointerException when the companion returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(BetterBusinessLoanManageRepaymentAmountModule.Companion.provideBetterBusinessLoanManageRepaymentAmountFlag(flag));
  }
}
