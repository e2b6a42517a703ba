/*
 * Supplies a Flag<Boolean> to Dagger by taking a ConstantFlagFactory from the stored provider and
 * passing it to the module companion's provideConstantFlag. No flag is cached here: get() repeats
 * the lookup and the module call each time, so any reuse depends on how this factory is scoped.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class PaymentDailyLimitsModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public PaymentDailyLimitsModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static PaymentDailyLimitsModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new PaymentDailyLimitsModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * A null returned by the module fails here through checkNotNullFromProvides instead of being
   * handed on to the graph.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    return Preconditions.checkNotNullFromProvides(PaymentDailyLimitsModule.Companion.provideConstantFlag(factory));
  }
}
