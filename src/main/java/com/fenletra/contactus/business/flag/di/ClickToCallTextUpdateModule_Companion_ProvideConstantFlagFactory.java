package com.fenletra.contactus.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the boolean Flag for click-to-call text updates from a ConstantFlagFactory.
 */
public final class ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ClickToCallTextUpdateModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(
      ConstantFlagFactory constantFlagFactory) {
    // The result depends only on what the module method makes of the given factory; g_2.f wraps
    // that result before returning.
    return g_2.f(ClickToCallTextUpdateModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
