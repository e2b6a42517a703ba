/*
 * Provides the BooleanSwitchKey by calling the module companion's no-argument method, with a null
 * check on its result. The factory takes no inputs, so create() hands every caller the same
 * instance.
 */
package com.fenletra.netbank.ui.investmenttrading.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class InvestmentQuestionnaireModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    // The key is not stored, so the companion runs again on each call.
    return provideSwitchKey();
  }

  public static InvestmentQuestionnaireModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(InvestmentQuestionnaireModule.Companion.provideSwitchKey());
  }

  /**
   * INSTANCE is built when create() first touches this class; class initialisation makes that
   * thread-safe without a lock.
   */
  private static final class InstanceHolder {
    static final InvestmentQuestionnaireModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestmentQuestionnaireModule_Companion_ProvideSwitchKeyFactory();
  }
}
