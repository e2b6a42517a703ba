/*
 * Creates GetCycleSettingsUseCaseImpl objects for Dagger. On each get() call it takes one
 * CategorySpendLimitRepository from the stored provider and passes it through newInstance to the
 * constructor.
 */
package com.fenletra.categorybudget.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;

public final class GetCycleSettingsUseCaseImpl_Factory implements Factory<GetCycleSettingsUseCaseImpl> {
  private final Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider;

  @Override
  public GetCycleSettingsUseCaseImpl get() {
    return newInstance(categorySpendLimitRepositoryProvider.get());
  }

  public GetCycleSettingsUseCaseImpl_Factory(
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    this.categorySpendLimitRepositoryProvider = categorySpendLimitRepositoryProvider;
  }

  public static GetCycleSettingsUseCaseImpl_Factory create(
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider) {
    return new GetCycleSettingsUseCaseImpl_Factory(categorySpendLimitRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider. get()
   * also routes through here, so both paths construct it the same way.
   */
  public static GetCycleSettingsUseCaseImpl newInstance(
      CategorySpendLimitRepository categorySpendLimitRepository) {
    return new GetCycleSettingsUseCaseImpl(categorySpendLimitRepository);
  }
}
