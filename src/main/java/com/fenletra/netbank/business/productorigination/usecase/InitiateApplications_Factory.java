/*
 * Provides InitiateApplications instances built around an OriginationRepository. Callers either
 * obtain a factory through create and call get, which resolves the stored provider each time, or
 * call newInstance with a repository they already hold to bypass the provider.
 */
package com.fenletra.netbank.business.productorigination.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository;

public final class InitiateApplications_Factory implements Factory<InitiateApplications> {
  private final Provider<OriginationRepository> originationRepositoryProvider;

  public InitiateApplications_Factory(
      Provider<OriginationRepository> originationRepositoryProvider) {
    this.originationRepositoryProvider = originationRepositoryProvider;
  }

  @Override
  public InitiateApplications get() {
    return newInstance(originationRepositoryProvider.get());
  }

  public static InitiateApplications_Factory create(
      Provider<OriginationRepository> originationRepositoryProvider) {
    return new InitiateApplications_Factory(originationRepositoryProvider);
  }

  /**
   * Every get call ends here, so any change to the InitiateApplications constructor has to be
   * mirrored in this method.
   */
  public static InitiateApplications newInstance(
      OriginationRepository originationRepository) {
    return new InitiateApplications(originationRepository);
  }
}
