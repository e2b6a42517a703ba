/*
 * Produces a Boolean Flag by resolving a ConstantFlagFactory and passing it to the companion's
 * provideConstantFlag on BuyNowPayLaterPurchaseTabUpliftModule. Flag<Boolean> is the same type
 * that the uplift flag factory in this package takes through its provider. Each get() call runs
 * the module method again.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BuyNowPayLaterPurchaseTabUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Throws if the module method returns null, so this binding never hands out a null Flag.
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterPurchaseTabUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
