/*
 * Supplies a Flag<Boolean> by handing a ConstantFlagFactory to
 * SearchTransactionsFiltersDesignUpliftModule.Companion.provideConstantFlag. The factory keeps
 * only that provider. Each get resolves it and delegates to the static method, where a null flag
 * from the companion triggers NullPointerException.
 */
package com.fenletra.universalsearch.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  /**
   * No module reference is needed because the provider method is reached through the companion
   * object.
   */
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new SearchTransactionsFiltersDesignUpliftModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  /**
   * Usable without the factory when a ConstantFlagFactory is already available.
   */
  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
    return Preconditions.checkNotNull(SearchTransactionsFiltersDesignUpliftModule.Companion.provideConstantFlag(constantFlagFactory));
  }
}
