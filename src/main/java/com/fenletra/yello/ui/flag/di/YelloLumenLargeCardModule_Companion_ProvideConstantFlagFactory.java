/*
 * Supplies a Flag<Boolean> for the lumen large card module. get takes a ConstantFlagFactory from
 * the stored provider and passes it to the module Companion's provideConstantFlag. The result goes
 * through Dagger's checkNotNullFromProvides, so a null from the module surfaces here as a
 * NullPointerException rather than later in a consumer.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class YelloLumenLargeCardModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public YelloLumenLargeCardModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static YelloLumenLargeCardModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    // Each create call builds a separate factory object; nothing is shared between them.
    return new YelloLumenLargeCardModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(YelloLumenLargeCardModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
