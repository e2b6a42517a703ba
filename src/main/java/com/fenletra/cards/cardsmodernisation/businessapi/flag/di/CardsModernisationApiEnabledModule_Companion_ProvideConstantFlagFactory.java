/*
 * Supplies a Flag<Boolean> by passing a ConstantFlagFactory to provideConstantFlag on the
 * Companion of CardsModernisationApiEnabledModule. get() asks the provider for the factory on
 * every call and hands it to the static method, and create() wraps a provider. Which boolean the
 * flag holds is decided inside the companion, not here.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null flag from the companion fails with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(CardsModernisationApiEnabledModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
