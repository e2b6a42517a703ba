/*
 * Supplies a Flag<Boolean> for Dagger by passing a ConstantFlagFactory to
 * RepaymentBuilderUpliftV2Module.Companion.provideConstantFlag. get fetches the factory from the
 * stored provider on each call and delegates to the static provideConstantFlag, which throws if
 * the module returns null.
 */
package com.fenletra.buynowpaylater.repaymentselector.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class RepaymentBuilderUpliftV2Module_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public RepaymentBuilderUpliftV2Module_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static RepaymentBuilderUpliftV2Module_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new RepaymentBuilderUpliftV2Module_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    // Preconditions.checkNotNull turns a null result into a NullPointerException at injection
    // time, instead of letting null reach the consumer.
    return Preconditions.checkNotNull(RepaymentBuilderUpliftV2Module.Companion.provideConstantFlag(factory));
  }
}
