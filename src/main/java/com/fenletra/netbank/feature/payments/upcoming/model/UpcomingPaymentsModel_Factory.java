package com.fenletra.netbank.feature.payments.upcoming.model;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.helix.services.billmanagement.BillManagementService;
import com.fenletra.netbank.feature.push.manager.PushManager;

/**
 * Factory that builds UpcomingPaymentsModel from the providers of its three dependencies.
 */
public final class UpcomingPaymentsModel_Factory implements d_2<UpcomingPaymentsModel> {
    private final h_2<BillManagementService> serviceProvider;

    private final h_2<PushManager> pushManagerProvider;

    private final h_2<BillsCache> sessionCacheProvider;

    public UpcomingPaymentsModel_Factory(h_2<BillManagementService> serviceProvider, h_2<PushManager> pushManagerProvider, h_2<BillsCache> sessionCacheProvider) {
        this.serviceProvider = serviceProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    /**
     * Asks every provider for a value on each call, so each call builds a new model.
     */
    @Override
    public UpcomingPaymentsModel get() {
        return newInstance(serviceProvider.get(), pushManagerProvider.get(), sessionCacheProvider.get());
    }

    public static UpcomingPaymentsModel_Factory create(h_2<BillManagementService> serviceProvider, h_2<PushManager> pushManagerProvider, h_2<BillsCache> sessionCacheProvider) {
        return new UpcomingPaymentsModel_Factory(serviceProvider, pushManagerProvider, sessionCacheProvider);
    }

    /**
     * Builds the model directly from ready dependencies without any providers.
     */
    public static UpcomingPaymentsModel newInstance(BillManagementService billManagementService, PushManager pushManager, BillsCache sessionCache) {
        return new UpcomingPaymentsModel(billManagementService, pushManager, sessionCache);
    }
}
