/*
 * Supplies a Flag<Boolean> by resolving a ConstantFlagFactory from the held provider and handing
 * it to CIFErrorPageModule.Companion.provideConstantFlag. The result has the type that
 * CIFErrorPageFlag's factory takes as input.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class CIFErrorPageModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public CIFErrorPageModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Resolves the ConstantFlagFactory provider on every call rather than caching it here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CIFErrorPageModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CIFErrorPageModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Throws NullPointerException when the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(CIFErrorPageModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
