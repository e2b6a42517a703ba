package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * This module builds its flag from a ConstantFlagFactory, not from a switch key.
 */
public final class ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Static so the constant flag can be built from a ConstantFlagFactory the caller already holds;
   * the result passes through g_2.f first.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return g_2.f(ApplicationStatusTrackerLumenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
