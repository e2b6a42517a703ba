/*
 * Builds ManualBillRepositoryImpl objects: the factory keeps providers for the bill hub service
 * and the manual bill cache, and each get call resolves both and passes them, service first,
 * through newInstance to the repository constructor.
 */
package com.fenletra.billsense.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.data.cache.ManualBillCache;
import com.fenletra.billsense.data.service.BillHubService;

public final class ManualBillRepositoryImpl_Factory implements Factory<ManualBillRepositoryImpl> {

    private final Provider<BillHubService> billHubServiceProvider;

    private final Provider<ManualBillCache> manualBillCacheProvider;

    public ManualBillRepositoryImpl_Factory(
        Provider<BillHubService> billHubServiceProvider, Provider<ManualBillCache> manualBillCache
    ) {
        this.billHubServiceProvider = billHubServiceProvider;
        this.manualBillCacheProvider = manualBillCache;
    }

    @Override
    public ManualBillRepositoryImpl get() {
        // Both providers are queried on every call, so each repository gets whatever instances
        // their bindings supply, whether shared or new.
        return newInstance(
            billHubServiceProvider.get(),
            manualBillCacheProvider.get()
        );
    }

    public static ManualBillRepositoryImpl_Factory create(
        Provider<BillHubService> billHubServiceProvider, Provider<ManualBillCache> manualBillCache
    ) {
        return new ManualBillRepositoryImpl_Factory(billHubServiceProvider, manualBillCache);
    }

    /**
     * Builds directly from already-resolved objects; the argument order here must match the
     * repository constructor.
     */
    public static ManualBillRepositoryImpl newInstance(
        BillHubService billHubService, ManualBillCache manualBillCache
    ) {
        return new ManualBillRepositoryImpl(billHubService, manualBillCache);
    }
}
