/*
 * Supplies DigitalIdentityOutBoundImpl objects that depend on a DashboardNav. The DashboardNav
 * provider is resolved lazily in get(), and each call constructs a new object through newInstance.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

public final class DigitalIdentityOutBoundImpl_Factory implements Factory<DigitalIdentityOutBoundImpl> {
    private final Provider<DashboardNav> dashboardNavProvider;

    public DigitalIdentityOutBoundImpl_Factory(Provider<DashboardNav> dashboardNavProvider) {
        this.dashboardNavProvider = dashboardNavProvider;
    }

    /**
     * Static equivalent of the constructor; it keeps the provider unresolved, so no DashboardNav
     * is fetched here.
     */
    public static DigitalIdentityOutBoundImpl_Factory create(Provider<DashboardNav> dashboardNavProvider) {
        return new DigitalIdentityOutBoundImpl_Factory(dashboardNavProvider);
    }

    public static DigitalIdentityOutBoundImpl newInstance(DashboardNav dashboardNav) {
        return new DigitalIdentityOutBoundImpl(dashboardNav);
    }

    @Override
    public DigitalIdentityOutBoundImpl get() {
        return newInstance(this.dashboardNavProvider.get());
    }
}
