package com.fenletra.cards.cardsmodernisation.businessapi.flag.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Flag<Boolean> that the enabled-flag factory consumes, built from a
 * ConstantFlagFactory.
 */
public final class CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider2<ConstantFlagFactory> constantFlagFactoryProvider;

  public CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // A fresh ConstantFlagFactory is resolved from its provider on every call.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory create(
      Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CardsModernisationApiEnabledModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * The companion method chooses the flag's value; checkNotNull makes a null result fail
   * immediately.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNull(CardsModernisationApiEnabledModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
