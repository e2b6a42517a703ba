/*
 * Turns a Flag<Boolean> into a ManageYourMoneyEntryPointFlag by passing the flag from its provider
 * to the companion's provideManageYourMoneyEntryPointFlag. No result is kept between calls: each
 * get call fetches the flag again and calls the companion method again. The static create and
 * provide methods let a component build the factory, or the flag, directly.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag;

public final class ManageYourMoneyEntryPointModule_Companion_ProvideManageYourMoneyEntryPointFlagFactory implements Factory<ManageYourMoneyEntryPointFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public ManageYourMoneyEntryPointModule_Companion_ProvideManageYourMoneyEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ManageYourMoneyEntryPointFlag get() {
    return provideManageYourMoneyEntryPointFlag(flagProvider.get());
  }

  public static ManageYourMoneyEntryPointModule_Companion_ProvideManageYourMoneyEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ManageYourMoneyEntryPointModule_Companion_ProvideManageYourMoneyEntryPointFlagFactory(flagProvider);
  }

  /**
   * A null from the companion method is not passed on. checkNotNullFromProvides raises a
   * NullPointerException instead, so injection fails at once rather than handing out a missing
   * flag.
   */
  public static ManageYourMoneyEntryPointFlag provideManageYourMoneyEntryPointFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(ManageYourMoneyEntryPointModule.Companion.provideManageYourMoneyEntryPointFlag(flag));
  }
}
