/*
 * Hands Dagger the Boolean Flag behind the buy-a-home migration binding. get() takes a
 * ConstantFlagFactory from its provider and passes it to the module companion's
 * provideConstantFlag. The static method can also be called directly with a factory already in
 * hand.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BuyAHomeLumenMigrationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Queried again on each get(), so this factory never caches the ConstantFlagFactory or the Flag
   * built from it.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public BuyAHomeLumenMigrationModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static BuyAHomeLumenMigrationModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new BuyAHomeLumenMigrationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here instead of a null Flag
   * further down the graph.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    return Preconditions.checkNotNull(BuyAHomeLumenMigrationModule.Companion.provideConstantFlag(factory));
  }
}
