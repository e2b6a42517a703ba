package com.fenletra.storage.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceRegistrationLifetime_Factory implements d_2<DeviceRegistrationLifetime> {
    private final h_2<CoroutinesDispatcherProvider> dispatcherProvider;
    private final h_2<CoroutineScope> scopeProvider;

    @Override
    public DeviceRegistrationLifetime get() {
        // The scope is fetched before the dispatcher provider, matching the constructor's argument
        // order rather than the field order; each call fetches fresh values from both providers.
        return newInstance(this.scopeProvider.get(), this.dispatcherProvider.get());
    }

    public DeviceRegistrationLifetime_Factory(h_2<CoroutineScope> scopeProvider, h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DeviceRegistrationLifetime_Factory create(h_2<CoroutineScope> scopeProvider, h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
        return new DeviceRegistrationLifetime_Factory(scopeProvider, dispatcherProvider);
    }

    /**
     * Static entry point so callers holding the dependencies can build an instance without a
     * factory object.
     */
    public static DeviceRegistrationLifetime newInstance(CoroutineScope coroutineScope, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
        return new DeviceRegistrationLifetime(coroutineScope, coroutinesDispatcherProvider);
    }
}
