/*
 * Builds IdvOutBoundImpl objects from a Context and a ZeroProductOriginationNav. The two providers
 * are stored untouched, and get() asks the context provider first and the origination navigator
 * second. It then calls newInstance, which runs the constructor and so returns a new object per
 * call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.zpoonboarding.ui.api.nav.ZeroProductOriginationNav;

public final class IdvOutBoundImpl_Factory implements Factory<IdvOutBoundImpl> {
    private final Provider<Context> appContextProvider;

    private final Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider;

    /**
     * Only stores the providers; nothing is resolved or null-checked until get() runs.
     */
    public IdvOutBoundImpl_Factory(Provider<Context> appContextProvider, Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider) {
        this.appContextProvider = appContextProvider;
        this.zeroProductOriginationNavProvider = zeroProductOriginationNavProvider;
    }

    public static IdvOutBoundImpl_Factory create(Provider<Context> appContextProvider, Provider<ZeroProductOriginationNav> zeroProductOriginationNavProvider) {
        return new IdvOutBoundImpl_Factory(appContextProvider, zeroProductOriginationNavProvider);
    }

    /**
     * Parameter order is context then navigator, matching the constructor it calls.
     */
    public static IdvOutBoundImpl newInstance(Context context, ZeroProductOriginationNav zeroProductOriginationNav) {
        return new IdvOutBoundImpl(context, zeroProductOriginationNav);
    }

    @Override
    public IdvOutBoundImpl get() {
        return newInstance(this.appContextProvider.get(), this.zeroProductOriginationNavProvider.get());
    }
}
