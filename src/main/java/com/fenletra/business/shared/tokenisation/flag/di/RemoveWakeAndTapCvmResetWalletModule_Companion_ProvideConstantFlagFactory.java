/*
 * Supplies the Flag<Boolean> for the wake-and-tap CVM reset-wallet module by passing a
 * ConstantFlagFactory to the module companion's provideConstantFlag. Like the plain wake-and-tap
 * module, it uses a constant flag factory rather than a switch key and legacy factory. Its output
 * type matches the input of this module's reset-wallet flag factory.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The ConstantFlagFactory is resolved from its provider on each get().
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the companion raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoveWakeAndTapCvmResetWalletModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
