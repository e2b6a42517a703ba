/*
 * Builds DeviceRegistrationLifetime objects for the Dagger graph from a coroutine scope and a
 * dispatcher provider. Each get call pulls both dependencies from their providers and makes a
 * fresh instance, so nothing is cached here.
 */
package com.fenletra.storage.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceRegistrationLifetime_Factory implements Factory<DeviceRegistrationLifetime> {
    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;
    private final Provider<CoroutineScope> scopeProvider;

    @Override
    public DeviceRegistrationLifetime get() {
        // The scope is read before the dispatcher provider, which matches the constructor's
        // parameter order rather than the field order.
        return newInstance(this.scopeProvider.get(), this.dispatcherProvider.get());
    }

    public DeviceRegistrationLifetime_Factory(Provider<CoroutineScope> scopeProvider, Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DeviceRegistrationLifetime_Factory create(Provider<CoroutineScope> scopeProvider, Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
        return new DeviceRegistrationLifetime_Factory(scopeProvider, dispatcherProvider);
    }

    /**
     * Lets callers build an instance directly, without going through providers.
     */
    public static DeviceRegistrationLifetime newInstance(CoroutineScope coroutineScope, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
        return new DeviceRegistrationLifetime(coroutineScope, coroutinesDispatcherProvider);
    }
}
