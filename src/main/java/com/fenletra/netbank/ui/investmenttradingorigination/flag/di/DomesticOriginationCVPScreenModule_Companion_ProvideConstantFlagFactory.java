package com.fenletra.netbank.ui.investmenttradingorigination.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Every get resolves the ConstantFlagFactory from its provider and then asks the module for a new
 * flag. Nothing is kept between calls.
 */
public final class DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new DomesticOriginationCVPScreenModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Takes the module's flag and hands back the result of g_2.f.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return g_2.f(DomesticOriginationCVPScreenModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
