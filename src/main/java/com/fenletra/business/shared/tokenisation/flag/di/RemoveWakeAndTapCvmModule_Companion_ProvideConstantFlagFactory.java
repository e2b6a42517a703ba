/*
 * Supplies a Flag<Boolean> for the wake-and-tap CVM module by passing a ConstantFlagFactory to the
 * module companion's provideConstantFlag. This differs from the other modules here, which use a
 * switch key and a legacy factory. Its Flag<Boolean> type matches the input of this module's
 * provideRemoveWakeAndTapCvmFlag factory.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class RemoveWakeAndTapCvmModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public RemoveWakeAndTapCvmModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The constant flag factory is fetched from its provider on every call.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static RemoveWakeAndTapCvmModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new RemoveWakeAndTapCvmModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the companion becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoveWakeAndTapCvmModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
