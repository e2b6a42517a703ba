/*
 * Builds the DeviceAuthenticationEventBroadcastReceiver by resolving the Application from its
 * provider and passing it to the module's provideDeviceAuthenticationEventBroadcastReceiver. The
 * receiver it returns is the input that the DeviceAuthenticationTracker factory in this package
 * asks for, which places this binding at the start of that chain.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.receivers.DeviceAuthenticationEventBroadcastReceiver;

public final class AppTokenisationModule_ProvideDeviceAuthenticationEventBroadcastReceiverFactory implements Factory<DeviceAuthenticationEventBroadcastReceiver> {
    private final Provider<Application> applicationProvider;
    private final AppTokenisationModule module;

    /**
     * The Application provider is stored unresolved, so the Application is only fetched when get
     * runs.
     */
    public AppTokenisationModule_ProvideDeviceAuthenticationEventBroadcastReceiverFactory(AppTokenisationModule module, Provider<Application> applicationProvider2) {
        this.module = module;
        this.applicationProvider = applicationProvider2;
    }

    public static AppTokenisationModule_ProvideDeviceAuthenticationEventBroadcastReceiverFactory create(AppTokenisationModule module, Provider<Application> applicationProvider2) {
        return new AppTokenisationModule_ProvideDeviceAuthenticationEventBroadcastReceiverFactory(module, applicationProvider2);
    }

    public static DeviceAuthenticationEventBroadcastReceiver provideDeviceAuthenticationEventBroadcastReceiver(AppTokenisationModule instance, Application application) {
        // A null from the module throws NullPointerException instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceAuthenticationEventBroadcastReceiver(application));
    }

    @Override
    public DeviceAuthenticationEventBroadcastReceiver get() {
        // The Application is resolved first and then handed to the module; each get repeats both
        // steps.
        return provideDeviceAuthenticationEventBroadcastReceiver(this.module, this.applicationProvider.get());
    }
}
