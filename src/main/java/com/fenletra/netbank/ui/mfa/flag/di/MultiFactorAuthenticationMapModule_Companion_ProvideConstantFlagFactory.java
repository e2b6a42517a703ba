/*
 * Supplies a Flag<Boolean> for the multi-factor authentication map module. get() resolves the
 * ConstantFlagFactory provider on each call and routes it through the static provideConstantFlag.
 * That method calls MultiFactorAuthenticationMapModule.Companion and passes the result to
 * Preconditions.checkNotNull, so a null flag throws.
 */
package com.fenletra.netbank.ui.mfa.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MultiFactorAuthenticationMapModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public MultiFactorAuthenticationMapModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static MultiFactorAuthenticationMapModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new MultiFactorAuthenticationMapModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * The static form lets callers that hold a ConstantFlagFactory get the checked flag without
   * building this factory.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNull(MultiFactorAuthenticationMapModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
