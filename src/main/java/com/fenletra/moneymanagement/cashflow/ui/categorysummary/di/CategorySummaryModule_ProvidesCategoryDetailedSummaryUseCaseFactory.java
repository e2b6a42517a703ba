/*
 * Binds CategoryDetailedSummaryUseCase by taking a DefaultCategoryDetailedSummaryUseCase from its
 * provider and passing it through CategorySummaryModule.providesCategoryDetailedSummaryUseCase.
 * Consumers therefore see only the interface. The content-provider factory in the same package
 * asks for that same interface type as its use-case input.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.categorysummary.DefaultCategoryDetailedSummaryUseCase;

public final class CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory implements Factory<CategoryDetailedSummaryUseCase> {
  private final CategorySummaryModule module;

  private final Provider<DefaultCategoryDetailedSummaryUseCase> useCaseProvider;

  public CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory(
      CategorySummaryModule module,
      Provider<DefaultCategoryDetailedSummaryUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategoryDetailedSummaryUseCase get() {
    // The default implementation is fetched from its provider on each get; this factory keeps no
    // copy of its own.
    return providesCategoryDetailedSummaryUseCase(module, useCaseProvider.get());
  }

  public static CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory create(
      CategorySummaryModule module,
      Provider<DefaultCategoryDetailedSummaryUseCase> useCaseProvider) {
    return new CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory(module, useCaseProvider);
  }

  public static CategoryDetailedSummaryUseCase providesCategoryDetailedSummaryUseCase(
      CategorySummaryModule instance, DefaultCategoryDetailedSummaryUseCase useCase) {
    // A null module result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryDetailedSummaryUseCase(useCase));
  }
}
