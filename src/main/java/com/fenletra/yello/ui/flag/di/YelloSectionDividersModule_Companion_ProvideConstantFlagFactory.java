/*
 * Supplies a Flag<Boolean> for the section dividers module. On each get, a ConstantFlagFactory is
 * pulled from the stored provider and handed to the module Companion's provideConstantFlag. Its
 * return value passes Dagger's non-null check before reaching the caller.
 */
package com.fenletra.yello.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class YelloSectionDividersModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public YelloSectionDividersModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static YelloSectionDividersModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new YelloSectionDividersModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * A null from the module method is rejected here by checkNotNullFromProvides with a
   * NullPointerException; otherwise the flag is returned as the module built it.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(YelloSectionDividersModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
