/*
 * Supplies a Flag<Boolean> for ZpoDupeCIFReductionModule. get() resolves a ConstantFlagFactory
 * from the held provider and passes it to the static provideConstantFlag, which calls
 * ZpoDupeCIFReductionModule.Companion.provideConstantFlag and checks the result for null.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZpoDupeCIFReductionModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ZpoDupeCIFReductionModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Each call resolves the provider afresh, and nothing is cached in this class.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ZpoDupeCIFReductionModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ZpoDupeCIFReductionModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the module surfaces as a NullPointerException here rather than as a null flag.
    return Preconditions.checkNotNullFromProvides(ZpoDupeCIFReductionModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
