package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Flag<Boolean> that the 3D Secure flow flag factory consumes, built from a
 * ConstantFlagFactory.
 */
public final class ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ClickToPay3DSecureFlowModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(
      ConstantFlagFactory constantFlagFactory) {
    // Goes through g_2.f like every provider method here; skipping it would bypass the same
    // handling the other factories apply.
    return g_2.f(ClickToPay3DSecureFlowModule.Companion.provideConstantFlag(constantFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }
}
