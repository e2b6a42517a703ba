/*
 * Supplies the BooleanSwitchKey from the module companion's provideSwitchKey, which takes no
 * inputs. The factory therefore holds no state, and create always returns the one shared instance;
 * a null key makes checkNotNullFromProvides throw.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BBLManageAccountAndroidModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BBLManageAccountAndroidModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(BBLManageAccountAndroidModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and class
   * initialisation makes that creation happen only once, even if several threads call create at
   * the same time.
   */
  private static final class InstanceHolder {
    static final BBLManageAccountAndroidModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BBLManageAccountAndroidModule_Companion_ProvideSwitchKeyFactory();
  }
}
