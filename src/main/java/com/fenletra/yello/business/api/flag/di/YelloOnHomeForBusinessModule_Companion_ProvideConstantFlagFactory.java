package com.fenletra.yello.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Unlike the other modules, this flag is built from a ConstantFlagFactory rather than from a
 * switch key.
 */
public final class YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The constant flag factory is fetched from its provider on every get(), not held here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call; the provider is not resolved here.
   */
  public static YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new YelloOnHomeForBusinessModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Static so a caller holding a ConstantFlagFactory can build the flag without going through a
   * provider.
   */
  public static Flag<Boolean> provideConstantFlag(
      ConstantFlagFactory constantFlagFactory) {
    return g_2.f(YelloOnHomeForBusinessModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
