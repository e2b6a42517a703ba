/*
 * Supplies the account-mapped-name module's BooleanSwitchKey from the companion. That method takes
 * no inputs, so this factory has no fields and one shared instance serves every caller.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class AccountMappedAccountNameModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static AccountMappedAccountNameModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(AccountMappedAccountNameModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this holder on first use of create(), so INSTANCE is created exactly once.
   */
  private static final class InstanceHolder {
    static final AccountMappedAccountNameModule_Companion_ProvideSwitchKeyFactory INSTANCE = new AccountMappedAccountNameModule_Companion_ProvideSwitchKeyFactory();
  }
}
