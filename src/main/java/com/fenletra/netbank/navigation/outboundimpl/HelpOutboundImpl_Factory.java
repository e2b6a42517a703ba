/*
 * Builds HelpOutboundImpl objects from an Android Context and a ClickToCallInbound. Both providers
 * are kept until get(), which resolves the context first and the click-to-call inbound second. It
 * then constructs a fresh object through newInstance.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.contactus.ui.navigation.ClickToCallInbound;

public final class HelpOutboundImpl_Factory implements Factory<HelpOutboundImpl> {
    /**
     * Holds whatever Context its binding supplies; newInstance passes it through unchanged as the
     * first constructor argument.
     */
    private final Provider<Context> appContextProvider;

    private final Provider<ClickToCallInbound> clickToCallInboundProvider;

    public HelpOutboundImpl_Factory(Provider<Context> appContextProvider, Provider<ClickToCallInbound> clickToCallInboundProvider) {
        this.appContextProvider = appContextProvider;
        this.clickToCallInboundProvider = clickToCallInboundProvider;
    }

    public static HelpOutboundImpl_Factory create(Provider<Context> appContextProvider, Provider<ClickToCallInbound> clickToCallInboundProvider) {
        return new HelpOutboundImpl_Factory(appContextProvider, clickToCallInboundProvider);
    }

    public static HelpOutboundImpl newInstance(Context context, ClickToCallInbound clickToCallInbound) {
        return new HelpOutboundImpl(context, clickToCallInbound);
    }

    @Override
    public HelpOutboundImpl get() {
        return newInstance(this.appContextProvider.get(), this.clickToCallInboundProvider.get());
    }
}
