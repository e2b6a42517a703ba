/*
 * Produces the Flag<Boolean> for the Lumen uplift module from a ConstantFlagFactory rather than
 * from a switch key. On each get() it passes the factory pulled from its provider to
 * ApplicationStatusTrackerLumenUpliftModule.Companion.provideConstantFlag. Unlike the legacy-flag
 * factories in this package, it takes no BooleanSwitchKey input.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * The only dependency; no module instance or switch key is needed.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null from the companion method is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationStatusTrackerLumenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
