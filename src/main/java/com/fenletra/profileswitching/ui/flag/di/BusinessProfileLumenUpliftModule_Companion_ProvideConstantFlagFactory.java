/*
 * Supplies a Flag<Boolean> by passing the ConstantFlagFactory from its provider to the module
 * companion's provideConstantFlag. get() resolves the ConstantFlagFactory on each call, so this
 * factory keeps nothing between calls. The static method rejects a null result by throwing, which
 * means a Flag<Boolean> consumer bound through this factory never sees null.
 */
package com.fenletra.profileswitching.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BusinessProfileLumenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BusinessProfileLumenUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BusinessProfileLumenUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BusinessProfileLumenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(BusinessProfileLumenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
