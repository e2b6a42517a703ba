/*
 * Supplies DashboardOutboundImpl objects built around a TapAndPayInbound. The provider is held
 * until get(), which resolves it and hands it to newInstance, giving a fresh object per call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.tapandpay.ui.navigation.TapAndPayInbound;

public final class DashboardOutboundImpl_Factory implements Factory<DashboardOutboundImpl> {
    private final Provider<TapAndPayInbound> tapAndPayInboundProvider;

    public DashboardOutboundImpl_Factory(Provider<TapAndPayInbound> tapAndPayInboundProvider) {
        this.tapAndPayInboundProvider = tapAndPayInboundProvider;
    }

    public static DashboardOutboundImpl_Factory create(Provider<TapAndPayInbound> tapAndPayInboundProvider) {
        return new DashboardOutboundImpl_Factory(tapAndPayInboundProvider);
    }

    /**
     * Direct construction path for callers that already have a TapAndPayInbound and need no
     * provider.
     */
    public static DashboardOutboundImpl newInstance(TapAndPayInbound tapAndPayInbound) {
        return new DashboardOutboundImpl(tapAndPayInbound);
    }

    @Override
    public DashboardOutboundImpl get() {
        return newInstance(this.tapAndPayInboundProvider.get());
    }
}
