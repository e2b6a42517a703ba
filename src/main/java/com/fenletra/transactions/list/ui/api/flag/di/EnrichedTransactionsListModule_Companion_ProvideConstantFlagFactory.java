/*
 * Supplies a Flag<Boolean> to Dagger by asking a ConstantFlagFactory for a flag through the module
 * companion's provideConstantFlag. get() takes the factory from its provider and hands it to the
 * static provideConstantFlag. Callers that already hold a factory can call provideConstantFlag
 * directly. Both paths reject a null result.
 */
package com.fenletra.transactions.list.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class EnrichedTransactionsListModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public EnrichedTransactionsListModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The provider is resolved here rather than in the constructor, so each get() uses whatever
    // factory the binding hands out at call time.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static EnrichedTransactionsListModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new EnrichedTransactionsListModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null flag never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsListModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
