/*
 * Supplies the Boolean Flag for screen-share protection by passing a ConstantFlagFactory to
 * ScreenShareProtectionControlModule.Companion.provideConstantFlag. The factory is resolved from
 * its provider on each get.
 */
package com.fenletra.screenshareprotect.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ScreenShareProtectionControlModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ScreenShareProtectionControlModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Delegates to the static method so that instance and static callers share one null check.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ScreenShareProtectionControlModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ScreenShareProtectionControlModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull rejects a null result from the companion method with a
   * NullPointerException here, so the null never reaches consumers.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNull(ScreenShareProtectionControlModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
