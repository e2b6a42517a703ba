/*
 * Builds the Flag<Boolean> bound in ClickToPayEditEmailModule. Each get() asks the stored provider
 * for a ConstantFlagFactory and passes it to the companion's provideConstantFlag, returning the
 * non-null result. That Flag<Boolean> type matches the input type of the sibling EditEmail flag
 * factory.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ClickToPayEditEmailModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * Queried afresh on each get(); the factory caches neither the ConstantFlagFactory nor the Flag
   * it produces.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public ClickToPayEditEmailModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  public static ClickToPayEditEmailModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new ClickToPayEditEmailModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNullFromProvides(ClickToPayEditEmailModule.Companion.provideConstantFlag(constantFlagFactory));
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }
}
