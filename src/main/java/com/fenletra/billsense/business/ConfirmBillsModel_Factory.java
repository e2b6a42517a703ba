/*
 * Creates ConfirmBillsModel objects for Dagger from a BillHubService and a BillsCacheLifetime, the
 * same lifetime type that BillsModel_Factory and BbxBillManagementModel_Factory receive. create
 * keeps the two providers, and get resolves them and passes the values through newInstance to the
 * constructor.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.data.cache.BillsCacheLifetime;
import com.fenletra.billsense.data.service.BillHubService;

public final class ConfirmBillsModel_Factory implements Factory<ConfirmBillsModel> {
  private final Provider<BillHubService> serviceProvider;

  private final Provider<BillsCacheLifetime> cacheLifetimeProvider;

  @Override
  public ConfirmBillsModel get() {
    // The service is resolved first and the lifetime second, with a new model on each call.
    return newInstance(serviceProvider.get(), cacheLifetimeProvider.get());
  }

  public ConfirmBillsModel_Factory(Provider<BillHubService> serviceProvider,
      Provider<BillsCacheLifetime> cacheLifetimeProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  public static ConfirmBillsModel_Factory create(Provider<BillHubService> serviceProvider,
      Provider<BillsCacheLifetime> cacheLifetimeProvider) {
    return new ConfirmBillsModel_Factory(serviceProvider, cacheLifetimeProvider);
  }

  public static ConfirmBillsModel newInstance(BillHubService service,
      BillsCacheLifetime cacheLifetime) {
    return new ConfirmBillsModel(service, cacheLifetime);
  }
}
