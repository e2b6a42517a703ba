package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Boolean Flag for the repayments empty state uplift, built through
 * ConstantFlagFactory.
 */
public final class BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
  private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

  public BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The ConstantFlagFactory is fetched and a flag built on each get.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory create(
      h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Result is passed through g_2.f before being returned, keeping the same pattern as the
    // purchase tab flag factory.
    return g_2.f(BuyNowPayLaterRepaymentsEmptyStateUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
