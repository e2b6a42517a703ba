/*
 * Supplies CreateApplications instances by resolving one OriginationRepository provider and
 * passing the result to the CreateApplications constructor. create wraps a provider in a new
 * factory. get resolves that provider on each call, so every call yields a fresh
 * CreateApplications, while newInstance builds one straight from an existing repository.
 */
package com.fenletra.netbank.business.productorigination.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository;

public final class CreateApplications_Factory implements Factory<CreateApplications> {
  private final Provider<OriginationRepository> originationRepositoryProvider;

  public CreateApplications_Factory(
      Provider<OriginationRepository> originationRepositoryProvider) {
    this.originationRepositoryProvider = originationRepositoryProvider;
  }

  @Override
  public CreateApplications get() {
    return newInstance(originationRepositoryProvider.get());
  }

  public static CreateApplications_Factory create(
      Provider<OriginationRepository> originationRepositoryProvider) {
    return new CreateApplications_Factory(originationRepositoryProvider);
  }

  public static CreateApplications newInstance(OriginationRepository originationRepository) {
    return new CreateApplications(originationRepository);
  }
}
