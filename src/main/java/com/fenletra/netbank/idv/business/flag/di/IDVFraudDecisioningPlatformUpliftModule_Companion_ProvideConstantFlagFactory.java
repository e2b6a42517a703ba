/*
 * Supplies a Flag<Boolean> for injection by taking a ConstantFlagFactory from its provider and
 * passing it to the companion's provideConstantFlag. The static create and provideConstantFlag
 * methods let other code build the factory, or call the provision directly, without holding an
 * instance.
 */
package com.fenletra.netbank.idv.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The ConstantFlagFactory is fetched from the provider on every call, so this factory keeps no
    // flag of its own.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null result from the companion method fails here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(IDVFraudDecisioningPlatformUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
