/*
 * Supplies the account details module's BooleanSwitchKey from the companion's provideSwitchKey,
 * which takes no inputs. With no state to hold, create always hands back the same shared factory,
 * and a null key makes checkNotNullFromProvides throw.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BetterBusinessLoanAccountDetailsModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BetterBusinessLoanAccountDetailsModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(BetterBusinessLoanAccountDetailsModule.Companion.provideSwitchKey());
  }

  /**
   * INSTANCE is built when create first loads this holder, and class initialisation guarantees
   * only one instance exists, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    static final BetterBusinessLoanAccountDetailsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BetterBusinessLoanAccountDetailsModule_Companion_ProvideSwitchKeyFactory();
  }
}
