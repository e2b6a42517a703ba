/*
 * Supplies the BooleanSwitchKey for the cycle-alignment flag from the companion's no-argument
 * provideSwitchKey. The key has no dependencies, so one shared factory instance serves every
 * caller.
 */
package com.fenletra.moneymanagement.cashflow.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class AccountSpendTrackerCycleAlignmentModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static AccountSpendTrackerCycleAlignmentModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(AccountSpendTrackerCycleAlignmentModule.Companion.provideSwitchKey());
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create(), and every later
   * call returns that same object.
   */
  private static final class InstanceHolder {
    static final AccountSpendTrackerCycleAlignmentModule_Companion_ProvideSwitchKeyFactory INSTANCE = new AccountSpendTrackerCycleAlignmentModule_Companion_ProvideSwitchKeyFactory();
  }
}
