/*
 * Supplies a Flag<Boolean> to a Dagger graph by passing a ConstantFlagFactory to the companion's
 * static provide method. The companion needs no module instance, so only the factory provider is
 * stored.
 */
package com.fenletra.cards.cardsettings.businessapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class NeoCreditCardInLifeUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public NeoCreditCardInLifeUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The ConstantFlagFactory is resolved and the companion called again on every call; no flag is
    // cached here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static NeoCreditCardInLifeUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new NeoCreditCardInLifeUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // A null flag from the companion causes a NullPointerException here rather than a null
    // dependency downstream.
    return Preconditions.checkNotNullFromProvides(NeoCreditCardInLifeUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
