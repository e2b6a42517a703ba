/*
 * Supplies GetAddresses instances from a single OriginationRepository provider. get resolves the
 * provider on every call and passes the repository to newInstance, so each call constructs a new
 * GetAddresses; create is the static equivalent of the constructor.
 */
package com.fenletra.netbank.business.productorigination.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository;

public final class GetAddresses_Factory implements Factory<GetAddresses> {
  private final Provider<OriginationRepository> repositoryProvider;

  public GetAddresses_Factory(Provider<OriginationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddresses get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAddresses_Factory create(
      Provider<OriginationRepository> repositoryProvider) {
    return new GetAddresses_Factory(repositoryProvider);
  }

  public static GetAddresses newInstance(OriginationRepository repository) {
    return new GetAddresses(repository);
  }
}
