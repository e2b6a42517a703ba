/*
 * A single MeltaTecInbound provider feeds every instance. get() resolves it and passes the result
 * to newInstance, which calls the constructor, so each request yields a separate
 * MainNavigationOutboundImpl.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.meltatec.navigation.MeltaTecInbound;

/**
 * Supplies MainNavigationOutboundImpl instances wired to a MeltaTecInbound.
 */
public final class MainNavigationOutboundImpl_Factory implements Factory<MainNavigationOutboundImpl> {
    private final Provider<MeltaTecInbound> meltaTecInboundProvider;

    /**
     * Keeps the provider so the MeltaTec inbound is obtained only when get() runs.
     */
    public MainNavigationOutboundImpl_Factory(Provider<MeltaTecInbound> meltaTecInboundProvider) {
        this.meltaTecInboundProvider = meltaTecInboundProvider;
    }

    /**
     * Static path to a factory, equivalent to the constructor; like it, this holds the provider
     * without resolving it.
     */
    public static MainNavigationOutboundImpl_Factory create(Provider<MeltaTecInbound> meltaTecInboundProvider) {
        return new MainNavigationOutboundImpl_Factory(meltaTecInboundProvider);
    }

    /**
     * Bypasses the provider for callers that already have an inbound.
     */
    public static MainNavigationOutboundImpl newInstance(MeltaTecInbound meltaTecInbound) {
        return new MainNavigationOutboundImpl(meltaTecInbound);
    }

    @Override
    public MainNavigationOutboundImpl get() {
        return newInstance(this.meltaTecInboundProvider.get());
    }
}
