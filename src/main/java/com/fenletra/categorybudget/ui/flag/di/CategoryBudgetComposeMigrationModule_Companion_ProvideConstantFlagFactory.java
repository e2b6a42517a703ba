/*
 * Produces a Flag<Boolean>, the type that the migration-flag factory in this package takes as
 * input. It asks the module Companion to build the flag from a ConstantFlagFactory obtained from
 * the graph.
 */
package com.fenletra.categorybudget.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class CategoryBudgetComposeMigrationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
  private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

  public CategoryBudgetComposeMigrationModule_Companion_ProvideConstantFlagFactory(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    this.constantFlagFactoryProvider = constantFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // Fetches the ConstantFlagFactory again on each call and passes it straight through, and no
    // flag value is read here.
    return provideConstantFlag(constantFlagFactoryProvider.get());
  }

  public static CategoryBudgetComposeMigrationModule_Companion_ProvideConstantFlagFactory create(
      Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
    return new CategoryBudgetComposeMigrationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
  }

  public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory factory) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNull(CategoryBudgetComposeMigrationModule.Companion.provideConstantFlag(factory));
  }
}
