/*
 * Builds CategoryBudgetCycleAlignedDataCacheInvalidator objects for Dagger. Each get() call
 * resolves one CategorySpendLimitRepository and hands it to the invalidator's constructor through
 * newInstance. The factory in the di package takes a provider of this same concrete type and
 * exposes it as a CycleAlignedDataCacheInvalidator.
 */
package com.fenletra.categorybudget.business.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;

public final class CategoryBudgetCycleAlignedDataCacheInvalidator_Factory implements Factory<CategoryBudgetCycleAlignedDataCacheInvalidator> {
  private final Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider;

  @Override
  public CategoryBudgetCycleAlignedDataCacheInvalidator get() {
    return newInstance(categorySpendLimitRepositoryProvider.get());
  }

  public CategoryBudgetCycleAlignedDataCacheInvalidator_Factory(
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    this.categorySpendLimitRepositoryProvider = categorySpendLimitRepositoryProvider;
  }

  /**
   * Only stores the provider; the repository is not requested until get() runs.
   */
  public static CategoryBudgetCycleAlignedDataCacheInvalidator_Factory create(
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    return new CategoryBudgetCycleAlignedDataCacheInvalidator_Factory(categorySpendLimitRepositoryProvider);
  }

  public static CategoryBudgetCycleAlignedDataCacheInvalidator newInstance(
      CategorySpendLimitRepository categorySpendLimitRepository) {
    return new CategoryBudgetCycleAlignedDataCacheInvalidator(categorySpendLimitRepository);
  }
}
