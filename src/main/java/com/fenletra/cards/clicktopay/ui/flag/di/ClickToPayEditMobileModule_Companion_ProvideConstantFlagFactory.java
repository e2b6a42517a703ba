package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Produces the Flag<Boolean> feeding the edit mobile flag, built from a ConstantFlagFactory.
 */
public final class ClickToPayEditMobileModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public ClickToPayEditMobileModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static ClickToPayEditMobileModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ClickToPayEditMobileModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // g_2.f is applied to the companion's return value, matching every other provider method in
    // this package.
    return g_2.f(ClickToPayEditMobileModule.Companion.provideConstantFlag(constantFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }
}
