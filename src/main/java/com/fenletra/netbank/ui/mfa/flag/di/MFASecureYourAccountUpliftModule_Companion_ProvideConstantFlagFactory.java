/*
 * Supplies a Flag<Boolean> built from a ConstantFlagFactory. Each get() call fetches the factory
 * from its provider and passes it through the static provideConstantFlag. That method delegates to
 * MFASecureYourAccountUpliftModule.Companion and rejects a null result via
 * Preconditions.checkNotNull.
 */
package com.fenletra.netbank.ui.mfa.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MFASecureYourAccountUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public MFASecureYourAccountUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static MFASecureYourAccountUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new MFASecureYourAccountUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // Called on the Companion object, so unlike the presenter factories this one stores no module
    // instance.
    return Preconditions.checkNotNull(MFASecureYourAccountUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
