/*
 * Supplies the BooleanSwitchKey from CreditCardApplicationsModule.Companion.provideSwitchKey as a
 * Dagger Factory that needs no dependencies. Because the factory holds no state, create() returns
 * one shared instance.
 */
package com.fenletra.creditcard.myapplications.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CreditCardApplicationsModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CreditCardApplicationsModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CreditCardApplicationsModule.Companion.provideSwitchKey());
  }

  /**
   * Class initialization runs once, on the first use of create(), so every caller gets the same
   * factory object.
   */
  private static final class InstanceHolder {
    static final CreditCardApplicationsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CreditCardApplicationsModule_Companion_ProvideSwitchKeyFactory();
  }
}
