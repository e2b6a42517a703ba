/*
 * Supplies InvestingHubOutboundImpl objects whose only dependency is a Context. The context is
 * fetched from the held provider each time get() runs and passed to newInstance, which constructs
 * a new object.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class InvestingHubOutboundImpl_Factory implements Factory<InvestingHubOutboundImpl> {
    private final Provider<Context> contextProvider;

    public InvestingHubOutboundImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static InvestingHubOutboundImpl_Factory create(Provider<Context> contextProvider) {
        return new InvestingHubOutboundImpl_Factory(contextProvider);
    }

    /**
     * Takes the Context directly, bypassing the provider, for callers that already hold one.
     */
    public static InvestingHubOutboundImpl newInstance(Context context) {
        return new InvestingHubOutboundImpl(context);
    }

    @Override
    public InvestingHubOutboundImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
