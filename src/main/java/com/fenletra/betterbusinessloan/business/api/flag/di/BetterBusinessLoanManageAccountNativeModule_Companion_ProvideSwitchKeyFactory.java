/*
 * Dagger factory for the manage-account-native switch key, which takes no inputs. get() and
 * provideSwitchKey both return the module companion's key after a null check. The factory has no
 * state, so create() returns one shared instance.
 */
package com.fenletra.betterbusinessloan.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BetterBusinessLoanManageAccountNativeModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  public BetterBusinessLoanManageAccountNativeModule_Companion_ProvideSwitchKeyFactory() {
  }

  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BetterBusinessLoanManageAccountNativeModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(BetterBusinessLoanManageAccountNativeModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class delays building the shared instance until create() first reads INSTANCE, and
   * the JVM runs that class initialisation only once.
   */
  private static final class InstanceHolder {
    static final BetterBusinessLoanManageAccountNativeModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BetterBusinessLoanManageAccountNativeModule_Companion_ProvideSwitchKeyFactory();
  }
}
