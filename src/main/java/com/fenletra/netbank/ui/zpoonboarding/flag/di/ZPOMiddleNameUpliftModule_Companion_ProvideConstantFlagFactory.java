/*
 * Supplies a Flag<Boolean> for ZPOMiddleNameUpliftModule. A ConstantFlagFactory is resolved from
 * the held provider and passed to ZPOMiddleNameUpliftModule.Companion.provideConstantFlag, whose
 * result is checked for null before it is returned.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZPOMiddleNameUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ZPOMiddleNameUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Each get() asks the provider for the factory again.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ZPOMiddleNameUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ZPOMiddleNameUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the module is rejected with a NullPointerException. This static method also
    // serves callers that already hold a ConstantFlagFactory.
    return Preconditions.checkNotNullFromProvides(ZPOMiddleNameUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
