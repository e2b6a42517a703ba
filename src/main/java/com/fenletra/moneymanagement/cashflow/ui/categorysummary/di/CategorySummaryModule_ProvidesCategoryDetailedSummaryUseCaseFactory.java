package com.fenletra.moneymanagement.cashflow.ui.categorysummary.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase;
import com.fenletra.moneymanagement.cashflow.business.categorysummary.DefaultCategoryDetailedSummaryUseCase;

/**
 * Supplies CategoryDetailedSummaryUseCase by giving DefaultCategoryDetailedSummaryUseCase to the
 * module. The content-provider factory in this package depends on this interface type, not on the
 * default class.
 */
public final class CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory implements d_2<CategoryDetailedSummaryUseCase> {
  private final CategorySummaryModule module;

  private final h_2<DefaultCategoryDetailedSummaryUseCase> useCaseProvider;

  public CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory(
      CategorySummaryModule module,
      h_2<DefaultCategoryDetailedSummaryUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategoryDetailedSummaryUseCase get() {
    // The default use case is resolved afresh on each get(); this factory does not cache it.
    return providesCategoryDetailedSummaryUseCase(module, useCaseProvider.get());
  }

  public static CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory create(
      CategorySummaryModule module,
      h_2<DefaultCategoryDetailedSummaryUseCase> useCaseProvider) {
    return new CategorySummaryModule_ProvidesCategoryDetailedSummaryUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Static path for callers holding the concrete use case. The module result passes through g_2.f
   * before callers see it.
   */
  public static CategoryDetailedSummaryUseCase providesCategoryDetailedSummaryUseCase(
      CategorySummaryModule instance, DefaultCategoryDetailedSummaryUseCase useCase) {
    return g_2.f(instance.providesCategoryDetailedSummaryUseCase(useCase));
  }
}
