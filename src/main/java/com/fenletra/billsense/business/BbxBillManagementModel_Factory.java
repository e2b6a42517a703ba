/*
 * Builds BbxBillManagementModel objects for Dagger by pairing a BillManagementService with a
 * BillsCacheLifetime. The graph calls create once with two providers. Each later get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor. newInstance
 * can also be called directly with ready values, skipping the providers.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.helix.services.billmanagement.BillManagementService;

public final class BbxBillManagementModel_Factory implements Factory<BbxBillManagementModel> {
  private final Provider<BillManagementService> serviceProvider;

  private final Provider<BillsCacheLifetime> cacheLifeTimeProvider;

  @Override
  public BbxBillManagementModel get() {
    // Providers are read in constructor argument order, service first, and a new model is made on
    // every call.
    return newInstance(serviceProvider.get(), cacheLifeTimeProvider.get());
  }

  public BbxBillManagementModel_Factory(Provider<BillManagementService> serviceProvider,
      Provider<BillsCacheLifetime> cacheLifeTimeProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheLifeTimeProvider = cacheLifeTimeProvider;
  }

  public static BbxBillManagementModel_Factory create(
      Provider<BillManagementService> serviceProvider,
      Provider<BillsCacheLifetime> cacheLifeTimeProvider) {
    return new BbxBillManagementModel_Factory(serviceProvider, cacheLifeTimeProvider);
  }

  public static BbxBillManagementModel newInstance(BillManagementService service,
      BillsCacheLifetime cacheLifeTime) {
    return new BbxBillManagementModel(service, cacheLifeTime);
  }
}
