package com.fenletra.categorybudget.business.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;

/**
 * Builds the category budget invalidator from the spend limit repository; a new invalidator is
 * created on every get(), so separate calls do not share one.
 */
public final class CategoryBudgetCycleAlignedDataCacheInvalidator_Factory implements d_2<CategoryBudgetCycleAlignedDataCacheInvalidator> {
  private final h_2<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider;

  @Override
  public CategoryBudgetCycleAlignedDataCacheInvalidator get() {
    return newInstance(categorySpendLimitRepositoryProvider.get());
  }

  public CategoryBudgetCycleAlignedDataCacheInvalidator_Factory(
      h_2<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    this.categorySpendLimitRepositoryProvider = categorySpendLimitRepositoryProvider;
  }

  public static CategoryBudgetCycleAlignedDataCacheInvalidator_Factory create(
      h_2<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    return new CategoryBudgetCycleAlignedDataCacheInvalidator_Factory(categorySpendLimitRepositoryProvider);
  }

  /**
   * Direct construction path used by get() once the repository has been resolved.
   */
  public static CategoryBudgetCycleAlignedDataCacheInvalidator newInstance(
      CategorySpendLimitRepository categorySpendLimitRepository) {
    return new CategoryBudgetCycleAlignedDataCacheInvalidator(categorySpendLimitRepository);
  }
}
