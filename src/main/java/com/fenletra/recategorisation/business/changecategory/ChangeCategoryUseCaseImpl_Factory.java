/*
 * Supplies ChangeCategoryUseCaseImpl instances to Dagger by wiring a ChangeCategoryService and a
 * CategorySpendLimitRepository into its constructor. Both dependencies arrive as javax.inject
 * providers kept in final fields. get resolves them only when an instance is requested, in the
 * constructor's parameter order, and delegates to newInstance. create is the static entry point
 * that builds the factory from the two providers.
 */
package com.fenletra.recategorisation.business.changecategory;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.cashflow.data.api.recategorisation.ChangeCategoryService;

public final class ChangeCategoryUseCaseImpl_Factory implements Factory<ChangeCategoryUseCaseImpl> {
  /**
   * Resolved lazily in get, so the service is not obtained until a use case is actually requested.
   */
  private final Provider<ChangeCategoryService> changeCategoryServiceProvider;

  private final Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider;

  public ChangeCategoryUseCaseImpl_Factory(
      Provider<ChangeCategoryService> changeCategoryServiceProvider,
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    this.changeCategoryServiceProvider = changeCategoryServiceProvider;
    this.categorySpendLimitRepositoryProvider = categorySpendLimitRepositoryProvider;
  }

  @Override
  public ChangeCategoryUseCaseImpl get() {
    return newInstance(changeCategoryServiceProvider.get(), categorySpendLimitRepositoryProvider.get());
  }

  public static ChangeCategoryUseCaseImpl_Factory create(
      Provider<ChangeCategoryService> changeCategoryServiceProvider,
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    return new ChangeCategoryUseCaseImpl_Factory(changeCategoryServiceProvider, categorySpendLimitRepositoryProvider);
  }

  public static ChangeCategoryUseCaseImpl newInstance(ChangeCategoryService changeCategoryService,
      CategorySpendLimitRepository categorySpendLimitRepository) {
    return new ChangeCategoryUseCaseImpl(changeCategoryService, categorySpendLimitRepository);
  }
}
