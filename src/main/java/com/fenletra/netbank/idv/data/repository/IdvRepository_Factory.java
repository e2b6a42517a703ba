/*
 * Builds IdvRepository instances for the Dagger graph. The factory keeps one provider for each
 * repository dependency: service, content service, cache and Base64 encoding. Each get() call asks
 * every provider for a value and passes the four values to newInstance in constructor order.
 * create() is the static entry used to wire the factory. newInstance() builds a repository
 * directly from dependencies the caller has already resolved.
 */
package com.fenletra.netbank.idv.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.encryption.encoding.Base64Encoding;
import com.fenletra.netbank.idv.data.cache.IdvCache;
import com.fenletra.netbank.idv.data.service.IdvContentService;
import com.fenletra.netbank.idv.data.service.IdvService;

public final class IdvRepository_Factory implements Factory<IdvRepository> {
  private final Provider<IdvService> idvServiceProvider;

  private final Provider<IdvContentService> idvContentServiceProvider;

  private final Provider<IdvCache> idvCacheProvider;

  private final Provider<Base64Encoding> encodingProvider;

  public IdvRepository_Factory(Provider<IdvService> idvServiceProvider,
      Provider<IdvContentService> idvContentServiceProvider, Provider<IdvCache> idvCacheProvider,
      Provider<Base64Encoding> encodingProvider) {
    this.idvServiceProvider = idvServiceProvider;
    this.idvContentServiceProvider = idvContentServiceProvider;
    this.idvCacheProvider = idvCacheProvider;
    this.encodingProvider = encodingProvider;
  }

  @Override
  public IdvRepository get() {
    // Every get() asks all four providers again, so whether the repository shares a cache or
    // service with other objects depends on how those providers are scoped.
    return newInstance(idvServiceProvider.get(), idvContentServiceProvider.get(), idvCacheProvider.get(), encodingProvider.get());
  }

  public static IdvRepository_Factory create(
      Provider<IdvService> idvServiceProvider,
      Provider<IdvContentService> idvContentServiceProvider,
      Provider<IdvCache> idvCacheProvider, Provider<Base64Encoding> encodingProvider) {
    return new IdvRepository_Factory(idvServiceProvider, idvContentServiceProvider, idvCacheProvider, encodingProvider);
  }

  /**
   * Skips the providers and does no lookup or checking of its own, so the arguments go straight to
   * the IdvRepository constructor in this order.
   */
  public static IdvRepository newInstance(IdvService idvService,
      IdvContentService idvContentService, IdvCache idvCache, Base64Encoding encoding) {
    return new IdvRepository(idvService, idvContentService, idvCache, encoding);
  }
}
