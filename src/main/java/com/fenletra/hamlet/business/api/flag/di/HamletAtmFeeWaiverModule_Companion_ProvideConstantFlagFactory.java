/*
 * Supplies a Boolean Flag for Dagger by delegating to the companion of HamletAtmFeeWaiverModule.
 * get() resolves a ConstantFlagFactory from its provider and passes it to provideConstantFlag,
 * which calls the module method and checks the result. Nothing is cached, so each get() runs the
 * module method again.
 */
package com.fenletra.hamlet.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class HamletAtmFeeWaiverModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public HamletAtmFeeWaiverModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static HamletAtmFeeWaiverModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new HamletAtmFeeWaiverModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null flag is never handed back.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(HamletAtmFeeWaiverModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
