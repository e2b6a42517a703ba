/*
 * Provides the BooleanSwitchKey returned by the module's Companion. It takes no inputs, so one
 * shared factory instance from InstanceHolder serves every caller.
 */
package com.fenletra.managecreditcard.limit.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // Calls the Companion on each get(); a null key is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountDetailsChangeCreditCardLimitEntryPointModule.Companion.provideSwitchKey());
  }

  /**
   * Delays creating the single shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    static final AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideSwitchKeyFactory INSTANCE = new AccountDetailsChangeCreditCardLimitEntryPointModule_Companion_ProvideSwitchKeyFactory();
  }
}
