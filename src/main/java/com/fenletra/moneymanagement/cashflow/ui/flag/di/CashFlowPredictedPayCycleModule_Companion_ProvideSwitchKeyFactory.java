/*
 * Supplies the BooleanSwitchKey returned by the companion's provideSwitchKey, which takes no
 * inputs, so one shared factory instance serves every caller.
 */
package com.fenletra.moneymanagement.cashflow.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CashFlowPredictedPayCycleModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CashFlowPredictedPayCycleModule_Companion_ProvideSwitchKeyFactory create() {
    // Returns the same holder instance on every call; the JVM initializes the holder class on
    // first use, so that instance is made once and only when first needed.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(CashFlowPredictedPayCycleModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final CashFlowPredictedPayCycleModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CashFlowPredictedPayCycleModule_Companion_ProvideSwitchKeyFactory();
  }
}
