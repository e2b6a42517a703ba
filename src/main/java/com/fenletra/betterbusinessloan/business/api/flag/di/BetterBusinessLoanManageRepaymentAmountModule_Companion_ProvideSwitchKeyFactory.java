/*
 * Dagger factory for the repayment-amount switch key, which needs no inputs. get() and
 * provideSwitchKey both return the module companion's key after a null check. Since the factory
 * holds no state, create() hands out one shared instance.
 */
package com.fenletra.betterbusinessloan.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  public BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideSwitchKeyFactory() {
  }

  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(BetterBusinessLoanManageRepaymentAmountModule.Companion.provideSwitchKey());
  }

  /**
   * The shared instance is built only when create() first touches this holder, and the JVM
   * guarantees that class initialisation happens once.
   */
  private static final class InstanceHolder {
    static final BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BetterBusinessLoanManageRepaymentAmountModule_Companion_ProvideSwitchKeyFactory();
  }
}
