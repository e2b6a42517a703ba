/*
 * Supplies the BooleanSwitchKey by calling the module companion's provideSwitchKey. That method
 * takes no inputs, so create() returns one shared factory instance to every caller.
 */
package com.fenletra.managecreditcard.statements.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CreditCardsStatementsUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CreditCardsStatementsUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CreditCardsStatementsUpliftModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class is first loaded when create() runs. The JVM then builds the single instance
   * once, under its class initialisation lock.
   */
  private static final class InstanceHolder {
    static final CreditCardsStatementsUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CreditCardsStatementsUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
