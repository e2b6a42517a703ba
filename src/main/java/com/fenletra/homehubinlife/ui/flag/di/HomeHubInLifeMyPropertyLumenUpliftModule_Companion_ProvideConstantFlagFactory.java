/*
 * Supplies the Flag<Boolean> for the my-property lumen uplift module by taking a
 * ConstantFlagFactory from its provider and passing it to the companion's provideConstantFlag.
 * This module's flag comes from a ConstantFlagFactory, whereas the retirement message,
 * sustainability and energy upgrades modules in this package build theirs from a switch key and a
 * LegacyFlagFactory.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new HomeHubInLifeMyPropertyLumenUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null result from the companion method fails here with a NullPointerException instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(HomeHubInLifeMyPropertyLumenUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
