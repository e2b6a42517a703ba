/*
 * Creates PurchaseRepositoryImpl directly from a PurchaseService and a PurchasesCache, without
 * going through a module method. get() resolves both providers on each call and passes the results
 * to newInstance, which invokes the constructor. Unlike the module-provided repository, this path
 * has no null check, since a constructor cannot return null.
 */
package com.fenletra.buynowpaylater.purchasetab.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.purchasetab.data.cache.PurchasesCache;
import com.fenletra.buynowpaylater.purchasetab.data.service.PurchaseService;

public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<PurchasesCache> purchasesCacheProvider;

  public PurchaseRepositoryImpl_Factory(Provider<PurchaseService> purchaseServiceProvider,
      Provider<PurchasesCache> purchasesCacheProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.purchasesCacheProvider = purchasesCacheProvider;
  }

  @Override
  public PurchaseRepositoryImpl get() {
    return newInstance(purchaseServiceProvider.get(), purchasesCacheProvider.get());
  }

  public static PurchaseRepositoryImpl_Factory create(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PurchasesCache> purchasesCacheProvider) {
    return new PurchaseRepositoryImpl_Factory(purchaseServiceProvider, purchasesCacheProvider);
  }

  public static PurchaseRepositoryImpl newInstance(PurchaseService purchaseService,
      PurchasesCache purchasesCache) {
    // The constructor takes the service first and the cache second, matching the order in which
    // get() resolves the providers.
    return new PurchaseRepositoryImpl(purchaseService, purchasesCache);
  }
}
