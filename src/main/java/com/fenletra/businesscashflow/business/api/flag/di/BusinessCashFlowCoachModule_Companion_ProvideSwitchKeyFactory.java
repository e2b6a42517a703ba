/*
 * Dagger factory for the coach module's BooleanSwitchKey. Since it has no dependencies, create
 * hands out one shared instance, and get asks the companion for the key with a null check.
 */
package com.fenletra.businesscashflow.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BusinessCashFlowCoachModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BusinessCashFlowCoachModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(BusinessCashFlowCoachModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initialises this holder class on first use, so the single instance is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowCoachModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BusinessCashFlowCoachModule_Companion_ProvideSwitchKeyFactory();
  }
}
