/*
 * Hands out the BooleanSwitchKey from the module companion, which needs no inputs. create returns
 * one shared instance held by a nested class. Both get and provideSwitchKey call the companion on
 * every use and throw on a null key.
 */
package com.fenletra.accounts.details.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class AccountDetailsComposableFixModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static AccountDetailsComposableFixModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(AccountDetailsComposableFixModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final AccountDetailsComposableFixModule_Companion_ProvideSwitchKeyFactory INSTANCE = new AccountDetailsComposableFixModule_Companion_ProvideSwitchKeyFactory();
  }
}
