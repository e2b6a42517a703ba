/*
 * Dagger factory that supplies a Flag<Boolean> by taking a ConstantFlagFactory from its provider
 * and passing it to the module companion's provideConstantFlag. get resolves the provider again on
 * each call, so any reuse of instances depends on how that provider is scoped. The static create
 * builds the factory from a provider, and the static provideConstantFlag lets a caller run the
 * provision with an instance it already has.
 */
package com.fenletra.businessandcorporatecards.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class QantasBusinessRewardsModule_Companion_ProvideConstantFlagFactory
    implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public QantasBusinessRewardsModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static QantasBusinessRewardsModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new QantasBusinessRewardsModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing flag fails here
    // and not at a later use.
    return Preconditions.checkNotNullFromProvides(QantasBusinessRewardsModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
