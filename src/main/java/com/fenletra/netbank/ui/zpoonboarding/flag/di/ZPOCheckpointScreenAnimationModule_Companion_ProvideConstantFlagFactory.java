/*
 * Produces the Flag<Boolean> that ZPOCheckpointScreenAnimationModule.Companion.provideConstantFlag
 * builds from a ConstantFlagFactory. get() resolves the factory through the held provider and
 * defers to the static provideConstantFlag, which callers holding a factory may also call
 * directly.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZPOCheckpointScreenAnimationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ZPOCheckpointScreenAnimationModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Nothing is cached: each get() resolves the provider and asks the module afresh.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ZPOCheckpointScreenAnimationModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ZPOCheckpointScreenAnimationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ZPOCheckpointScreenAnimationModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
