/*
 * Supplies IntelligentFrictionPaymentsOutboundImpl objects that depend on a DashboardNav. The
 * provider is held and resolved inside get(), and newInstance turns its result into a new object
 * on each call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

public final class IntelligentFrictionPaymentsOutboundImpl_Factory implements Factory<IntelligentFrictionPaymentsOutboundImpl> {
    private final Provider<DashboardNav> dashboardNavProvider;

    public IntelligentFrictionPaymentsOutboundImpl_Factory(Provider<DashboardNav> dashboardNavProvider) {
        this.dashboardNavProvider = dashboardNavProvider;
    }

    public static IntelligentFrictionPaymentsOutboundImpl_Factory create(Provider<DashboardNav> dashboardNavProvider) {
        return new IntelligentFrictionPaymentsOutboundImpl_Factory(dashboardNavProvider);
    }

    public static IntelligentFrictionPaymentsOutboundImpl newInstance(DashboardNav dashboardNav) {
        return new IntelligentFrictionPaymentsOutboundImpl(dashboardNav);
    }

    @Override
    public IntelligentFrictionPaymentsOutboundImpl get() {
        // Fetches the DashboardNav at call time, so the new object receives whatever the provider
        // returns at that moment.
        return newInstance(this.dashboardNavProvider.get());
    }
}
