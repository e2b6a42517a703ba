/*
 * Produces GetProductEligibility instances backed by an OriginationRepository obtained from one
 * provider. create and the constructor both just store the provider, and newInstance can build the
 * use case directly from a repository already in hand.
 */
package com.fenletra.netbank.business.productorigination.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository;

public final class GetProductEligibility_Factory implements Factory<GetProductEligibility> {
  private final Provider<OriginationRepository> repositoryProvider;

  public GetProductEligibility_Factory(
      Provider<OriginationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductEligibility get() {
    // Resolves the repository anew on each call, so two calls give two distinct use-case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductEligibility_Factory create(
      Provider<OriginationRepository> repositoryProvider) {
    return new GetProductEligibility_Factory(repositoryProvider);
  }

  public static GetProductEligibility newInstance(OriginationRepository repository) {
    return new GetProductEligibility(repository);
  }
}
