package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Boolean Flag used by the purchase tab uplift flag factory, built through
 * ConstantFlagFactory.
 */
public final class BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // A new flag is requested from the companion method on every get.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Result is passed through g_2.f before being returned, the same as the other companion
    // provider factories.
    return g_2.f(BuyNowPayLaterPurchaseTabUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
