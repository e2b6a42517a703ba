/*
 * Dagger factory for UpcomingPaymentsModel: it holds one provider per constructor dependency, and
 * each get() asks every provider for a value and builds a new model through newInstance, so this
 * class reuses no instance.
 */
package com.fenletra.netbank.feature.payments.upcoming.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.netbank.feature.push.manager.PushManager;

public final class UpcomingPaymentsModel_Factory implements Factory<UpcomingPaymentsModel> {
    private final Provider<BillManagementService> serviceProvider;

    private final Provider<PushManager> pushManagerProvider;

    private final Provider<BillsCache> sessionCacheProvider;

    public UpcomingPaymentsModel_Factory(Provider<BillManagementService> serviceProvider, Provider<PushManager> pushManagerProvider, Provider<BillsCache> sessionCacheProvider) {
        this.serviceProvider = serviceProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    @Override
    public UpcomingPaymentsModel get() {
        // Providers are resolved in constructor-argument order: service, push manager, cache.
        return newInstance(serviceProvider.get(), pushManagerProvider.get(), sessionCacheProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get() is called.
     */
    public static UpcomingPaymentsModel_Factory create(Provider<BillManagementService> serviceProvider, Provider<PushManager> pushManagerProvider, Provider<BillsCache> sessionCacheProvider) {
        return new UpcomingPaymentsModel_Factory(serviceProvider, pushManagerProvider, sessionCacheProvider);
    }

    /**
     * Constructs the model directly from already-resolved dependencies, bypassing the providers.
     */
    public static UpcomingPaymentsModel newInstance(BillManagementService billManagementService, PushManager pushManager, BillsCache sessionCache) {
        return new UpcomingPaymentsModel(billManagementService, pushManager, sessionCache);
    }
}
