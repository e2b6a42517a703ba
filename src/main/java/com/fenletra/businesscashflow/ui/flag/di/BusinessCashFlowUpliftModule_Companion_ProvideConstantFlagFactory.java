/*
 * Dagger factory that yields a Flag<Boolean>. It hands a ConstantFlagFactory from its provider to
 * the module companion's provideConstantFlag. The static method can also be called directly when a
 * ConstantFlagFactory is already at hand.
 */
package com.fenletra.businesscashflow.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BusinessCashFlowUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BusinessCashFlowUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Fetches the ConstantFlagFactory from its provider on every call; no result is kept here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BusinessCashFlowUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BusinessCashFlowUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Throws NullPointerException if the companion returns null, instead of injecting a null Flag.
    return Preconditions.checkNotNull(BusinessCashFlowUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
