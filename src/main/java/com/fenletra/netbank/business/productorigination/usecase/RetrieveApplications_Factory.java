/*
 * Builds RetrieveApplications use cases from an OriginationRepository supplied through a single
 * provider. The factory holds only that provider; get resolves it on each call and passes the
 * repository to newInstance, which constructs a fresh RetrieveApplications.
 */
package com.fenletra.netbank.business.productorigination.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository;

public final class RetrieveApplications_Factory implements Factory<RetrieveApplications> {
  /**
   * Set once by the constructor (also reached through create) and never reassigned; it is the only
   * state this factory keeps.
   */
  private final Provider<OriginationRepository> originationRepositoryProvider;

  public RetrieveApplications_Factory(
      Provider<OriginationRepository> originationRepositoryProvider) {
    this.originationRepositoryProvider = originationRepositoryProvider;
  }

  @Override
  public RetrieveApplications get() {
    return newInstance(originationRepositoryProvider.get());
  }

  public static RetrieveApplications_Factory create(
      Provider<OriginationRepository> originationRepositoryProvider) {
    return new RetrieveApplications_Factory(originationRepositoryProvider);
  }

  public static RetrieveApplications newInstance(
      OriginationRepository originationRepository) {
    return new RetrieveApplications(originationRepository);
  }
}
