/*
 * Resolves a ConstantFlagFactory through the held provider and hands it to
 * ZPOPasswordScreenUpliftModule.Companion.provideConstantFlag, returning the Flag<Boolean> it
 * builds. create and the constructor both produce a factory around the given provider.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZPOPasswordScreenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ZPOPasswordScreenUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The provider is consulted on each get(), with no memoisation in this class.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ZPOPasswordScreenUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ZPOPasswordScreenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // The module is reached here, and a null return surfaces as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ZPOPasswordScreenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
