package com.fenletra.categorybudget.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;

/**
 * Builds a GetCycleSettingsUseCaseImpl that depends only on the spend limit repository; each get()
 * returns a new instance.
 */
public final class GetCycleSettingsUseCaseImpl_Factory implements d_2<GetCycleSettingsUseCaseImpl> {
  private final h_2<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider;

  @Override
  public GetCycleSettingsUseCaseImpl get() {
    return newInstance(categorySpendLimitRepositoryProvider.get());
  }

  public GetCycleSettingsUseCaseImpl_Factory(
      h_2<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    this.categorySpendLimitRepositoryProvider = categorySpendLimitRepositoryProvider;
  }

  public static GetCycleSettingsUseCaseImpl_Factory create(
      h_2<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    return new GetCycleSettingsUseCaseImpl_Factory(categorySpendLimitRepositoryProvider);
  }

  /**
   * Direct constructor path, used by get() after resolving the repository provider.
   */
  public static GetCycleSettingsUseCaseImpl newInstance(
      CategorySpendLimitRepository categorySpendLimitRepository) {
    return new GetCycleSettingsUseCaseImpl(categorySpendLimitRepository);
  }
}
