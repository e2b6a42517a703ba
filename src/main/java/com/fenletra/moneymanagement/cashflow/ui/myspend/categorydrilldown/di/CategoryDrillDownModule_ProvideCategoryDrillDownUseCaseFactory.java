/*
 * Supplies the CategoryDrillDownUseCase binding from
 * CategoryDrillDownModule.provideCategoryDrillDownUseCase. get() resolves a
 * CategoryDrillDownUseCaseImpl from its provider and passes it with the stored module to the
 * static helper, which calls the module and checks the result for null before returning it as the
 * interface type.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownUseCase;
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownUseCaseImpl;

public final class CategoryDrillDownModule_ProvideCategoryDrillDownUseCaseFactory implements
                                                                            Factory<CategoryDrillDownUseCase> {
  private final CategoryDrillDownModule module;

  /**
   * Provides the concrete use case; it is resolved anew on each get() call, and its scope decides
   * whether the same instance is reused.
   */
  private final Provider<CategoryDrillDownUseCaseImpl> useCaseProvider;

  public CategoryDrillDownModule_ProvideCategoryDrillDownUseCaseFactory(
      CategoryDrillDownModule module, Provider<CategoryDrillDownUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategoryDrillDownUseCase get() {
    // No result is cached here, so repeated calls invoke the module method each time.
    return provideCategoryDrillDownUseCase(module, useCaseProvider.get());
  }

  public static CategoryDrillDownModule_ProvideCategoryDrillDownUseCaseFactory create(
      CategoryDrillDownModule module,
      Provider<CategoryDrillDownUseCaseImpl> useCaseProvider) {
    return new CategoryDrillDownModule_ProvideCategoryDrillDownUseCaseFactory(module, useCaseProvider);
  }

  public static CategoryDrillDownUseCase provideCategoryDrillDownUseCase(
      CategoryDrillDownModule instance, CategoryDrillDownUseCaseImpl categoryDrillDownUseCase) {
    // checkNotNull throws a NullPointerException when the module method returns null, so the
    // binding never resolves to null.
    return Preconditions.checkNotNull(instance.provideCategoryDrillDownUseCase(categoryDrillDownUseCase));
  }
}
