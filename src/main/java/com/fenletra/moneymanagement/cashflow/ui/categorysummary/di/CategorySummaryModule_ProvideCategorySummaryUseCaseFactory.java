/*
 * Exposes CategorySummaryUseCaseImpl under the CategorySummaryUseCase interface. Each get obtains
 * the implementation from its provider and passes it through
 * CategorySummaryModule.provideCategorySummaryUseCase, then returns the result after a non-null
 * check.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCaseImpl;

public final class CategorySummaryModule_ProvideCategorySummaryUseCaseFactory implements Factory<CategorySummaryUseCase> {
  private final CategorySummaryModule module;

  private final Provider<CategorySummaryUseCaseImpl> useCaseProvider;

  public CategorySummaryModule_ProvideCategorySummaryUseCaseFactory(
      CategorySummaryModule module,
      Provider<CategorySummaryUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategorySummaryUseCase get() {
    // The provider is called on every get; whether the same implementation comes back depends on
    // how that provider is scoped.
    return provideCategorySummaryUseCase(module, useCaseProvider.get());
  }

  public static CategorySummaryModule_ProvideCategorySummaryUseCaseFactory create(
      CategorySummaryModule module,
      Provider<CategorySummaryUseCaseImpl> useCaseProvider) {
    return new CategorySummaryModule_ProvideCategorySummaryUseCaseFactory(module, useCaseProvider);
  }

  public static CategorySummaryUseCase provideCategorySummaryUseCase(CategorySummaryModule instance,
      CategorySummaryUseCaseImpl useCase) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCategorySummaryUseCase(useCase));
  }
}
