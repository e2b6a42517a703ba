/*
 * Builds InvestingTradingOriginationOutboundImpl objects from a Context and a CustomerCRSNav. Both
 * providers are held until get(), which resolves the context and then the CRS navigator. It passes
 * them to newInstance, constructing a new object per call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.customercrs.ui.nav.CustomerCRSNav;

public final class InvestingTradingOriginationOutboundImpl_Factory implements Factory<InvestingTradingOriginationOutboundImpl> {
    private final Provider<Context> contextProvider;

    /**
     * The field and constructor call this dependency crsNavProvider while newInstance calls it
     * customerCRSNav; both refer to the one CustomerCRSNav value.
     */
    private final Provider<CustomerCRSNav> crsNavProvider;

    public InvestingTradingOriginationOutboundImpl_Factory(Provider<Context> contextProvider, Provider<CustomerCRSNav> crsNavProvider) {
        this.contextProvider = contextProvider;
        this.crsNavProvider = crsNavProvider;
    }

    public static InvestingTradingOriginationOutboundImpl_Factory create(Provider<Context> contextProvider, Provider<CustomerCRSNav> crsNavProvider) {
        return new InvestingTradingOriginationOutboundImpl_Factory(contextProvider, crsNavProvider);
    }

    public static InvestingTradingOriginationOutboundImpl newInstance(Context context, CustomerCRSNav customerCRSNav) {
        return new InvestingTradingOriginationOutboundImpl(context, customerCRSNav);
    }

    @Override
    public InvestingTradingOriginationOutboundImpl get() {
        // Resolution order follows argument order, context first and navigator second, since Java
        // evaluates arguments left to right.
        return newInstance(this.contextProvider.get(), this.crsNavProvider.get());
    }
}
