/*
 * Produces a Boolean Flag for the repayments empty-state module. It resolves a ConstantFlagFactory
 * and passes it to that module companion's provideConstantFlag. Its output type matches the
 * Flag<Boolean> that the empty-state uplift flag factory in this package expects from its
 * provider.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Resolves the ConstantFlagFactory on each call and builds the flag again, so this factory
    // holds no flag state of its own.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Throws if the module method returns null, so this binding never hands out a null Flag.
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterRepaymentsEmptyStateUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
