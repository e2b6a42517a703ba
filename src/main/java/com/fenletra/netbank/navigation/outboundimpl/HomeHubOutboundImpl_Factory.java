package com.fenletra.netbank.navigation.outboundimpl;

import injection.Factory;
import injection.Provider2;

import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound;

/**
 * Supplies HomeHubOutboundImpl instances wired to a HomeHubInLifeInbound.
 */
public final class HomeHubOutboundImpl_Factory implements Factory<HomeHubOutboundImpl> {
    private final Provider2<HomeHubInLifeInbound> homeHubInLifeInboundProvider;

    /**
     * Keeps the provider unresolved, so the home hub inbound is obtained lazily.
     */
    public HomeHubOutboundImpl_Factory(Provider2<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
        this.homeHubInLifeInboundProvider = homeHubInLifeInboundProvider;
    }

    public static HomeHubOutboundImpl_Factory create(Provider2<HomeHubInLifeInbound> homeHubInLifeInboundProvider) {
        return new HomeHubOutboundImpl_Factory(homeHubInLifeInboundProvider);
    }

    public static HomeHubOutboundImpl newInstance(HomeHubInLifeInbound homeHubInLifeInbound) {
        return new HomeHubOutboundImpl(homeHubInLifeInbound);
    }

    /**
     * Each call resolves the provider again and wraps the result in a new HomeHubOutboundImpl.
     */
    @Override
    public HomeHubOutboundImpl get() {
        return newInstance(this.homeHubInLifeInboundProvider.get());
    }
}
