/*
 * Supplies HomeHubOutboundImpl objects wired to a HomeHubInLifeInbound. get() resolves the held
 * provider on every call and passes the result to newInstance, so each call constructs a separate
 * object.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound;

public final class HomeHubOutboundImpl_Factory implements Factory<HomeHubOutboundImpl> {
    private final Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider;

    public HomeHubOutboundImpl_Factory(Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
        this.homeHubInLifeInboundProvider = homeHubInLifeInboundProvider;
    }

    public static HomeHubOutboundImpl_Factory create(Provider<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
        return new HomeHubOutboundImpl_Factory(homeHubInLifeInboundProvider);
    }

    /**
     * Usable without a provider, for instance when the inbound is already at hand or a test
     * supplies one.
     */
    public static HomeHubOutboundImpl newInstance(HomeHubInLifeInbound homeHubInLifeInbound) {
        return new HomeHubOutboundImpl(homeHubInLifeInbound);
    }

    @Override
    public HomeHubOutboundImpl get() {
        return newInstance(this.homeHubInLifeInboundProvider.get());
    }
}
