/*
 * Builds ZpoSaveAndRetrieveHandler from a ZeroProductOriginationRepository. create or the
 * constructor stores the repository provider, get resolves it on each call and passes it to
 * newInstance, which calls the handler's constructor; every get therefore yields a new handler.
 */
package com.fenletra.netbank.business.zpoonboarding.saveandretrieve;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository;

public final class ZpoSaveAndRetrieveHandler_Factory implements Factory<ZpoSaveAndRetrieveHandler> {
  private final Provider<ZeroProductOriginationRepository> zpoRepositoryProvider;

  public ZpoSaveAndRetrieveHandler_Factory(
      Provider<ZeroProductOriginationRepository> zpoRepositoryProvider) {
    this.zpoRepositoryProvider = zpoRepositoryProvider;
  }

  @Override
  public ZpoSaveAndRetrieveHandler get() {
    return newInstance(zpoRepositoryProvider.get());
  }

  public static ZpoSaveAndRetrieveHandler_Factory create(
      Provider<ZeroProductOriginationRepository> zpoRepositoryProvider) {
    return new ZpoSaveAndRetrieveHandler_Factory(zpoRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the handler without going through a
   * provider.
   */
  public static ZpoSaveAndRetrieveHandler newInstance(ZeroProductOriginationRepository zpoRepository) {
    return new ZpoSaveAndRetrieveHandler(zpoRepository);
  }
}
