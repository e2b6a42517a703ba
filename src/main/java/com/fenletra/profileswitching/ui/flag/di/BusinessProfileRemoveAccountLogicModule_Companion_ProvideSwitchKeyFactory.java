/*
 * Supplies the BooleanSwitchKey from the module companion and takes no dependencies. Because the
 * factory has no state, create() always returns one shared instance instead of allocating a new
 * one.
 */
package com.fenletra.profileswitching.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BusinessProfileRemoveAccountLogicModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BusinessProfileRemoveAccountLogicModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(BusinessProfileRemoveAccountLogicModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, so the single instance is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final BusinessProfileRemoveAccountLogicModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BusinessProfileRemoveAccountLogicModule_Companion_ProvideSwitchKeyFactory();
  }
}
