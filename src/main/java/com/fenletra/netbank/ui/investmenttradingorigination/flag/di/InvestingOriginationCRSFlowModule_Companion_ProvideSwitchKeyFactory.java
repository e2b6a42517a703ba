/*
 * Dagger factory for the CRS flow's BooleanSwitchKey. It has no dependencies, so create always
 * returns one shared instance.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // A null key from the companion becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InvestingOriginationCRSFlowModule.Companion.provideSwitchKey());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE the first time this nested class is touched, which
   * happens in create.
   */
  private static final class InstanceHolder {
    static final InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestingOriginationCRSFlowModule_Companion_ProvideSwitchKeyFactory();
  }
}
