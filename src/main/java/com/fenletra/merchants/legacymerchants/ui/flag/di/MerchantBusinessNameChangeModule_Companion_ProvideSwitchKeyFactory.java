/*
 * Supplies the BooleanSwitchKey that the module companion's provideSwitchKey returns, and throws a
 * NullPointerException if that key is null. The factory takes no inputs, so create always returns
 * one shared instance.
 */
package com.fenletra.merchants.legacymerchants.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class MerchantBusinessNameChangeModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static MerchantBusinessNameChangeModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(MerchantBusinessNameChangeModule.Companion.provideSwitchKey());
  }

  /**
   * This holder class is initialised the first time create reads INSTANCE, so the shared factory
   * is built once, lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    static final MerchantBusinessNameChangeModule_Companion_ProvideSwitchKeyFactory INSTANCE = new MerchantBusinessNameChangeModule_Companion_ProvideSwitchKeyFactory();
  }
}
