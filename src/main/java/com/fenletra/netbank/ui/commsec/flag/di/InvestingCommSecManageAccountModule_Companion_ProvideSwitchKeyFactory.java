/*
 * Supplies this module's BooleanSwitchKey from a companion method that takes no arguments. The
 * factory holds no state, so create() hands out one shared instance.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class InvestingCommSecManageAccountModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static InvestingCommSecManageAccountModule_Companion_ProvideSwitchKeyFactory create() {
    // Always the same instance, because the factory has no fields to vary.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(InvestingCommSecManageAccountModule.Companion.provideSwitchKey());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on first access, so concurrent first calls all
   * receive that one instance.
   */
  private static final class InstanceHolder {
    static final InvestingCommSecManageAccountModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestingCommSecManageAccountModule_Companion_ProvideSwitchKeyFactory();
  }
}
