/*
 * Dagger factory for RecategorisationModelImpl, whose only dependency is a
 * RecategorisationRepository. The provider is stored when the factory is built and read only when
 * get() runs. Each get() therefore builds a new model around whatever repository the provider
 * returns at that moment.
 */
package com.fenletra.businesscashflow.business.recategorisation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.repository.recategorisation.RecategorisationRepository;

public final class RecategorisationModelImpl_Factory implements Factory<RecategorisationModelImpl> {
  private final Provider<RecategorisationRepository> recategorisationRepositoryProvider;

  public RecategorisationModelImpl_Factory(
      Provider<RecategorisationRepository> recategorisationRepositoryProvider) {
    this.recategorisationRepositoryProvider = recategorisationRepositoryProvider;
  }

  @Override
  public RecategorisationModelImpl get() {
    return newInstance(recategorisationRepositoryProvider.get());
  }

  public static RecategorisationModelImpl_Factory create(
      Provider<RecategorisationRepository> recategorisationRepositoryProvider) {
    return new RecategorisationModelImpl_Factory(recategorisationRepositoryProvider);
  }

  public static RecategorisationModelImpl newInstance(
      RecategorisationRepository recategorisationRepository) {
    // Plain constructor call for callers that already hold a repository and need no provider.
    return new RecategorisationModelImpl(recategorisationRepository);
  }
}
