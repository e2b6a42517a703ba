/*
 * Hands out a DeviceHealthHandler: get fetches the Application from its provider and passes it,
 * with the stored BusinessModule, to the static provide method, which delegates to the module and
 * null-checks the result.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.devicehealth.DeviceHealthHandler;

public final class BusinessModule_ProvideDeviceHealthHandlerFactory implements Factory<DeviceHealthHandler> {
    private final BusinessModule module;

    private final Provider<Application> applicationProvider;

    /**
     * The module and provider are only stored here; no Application is requested until get runs, so
     * building the factory does not need the Application to exist yet.
     */
    public BusinessModule_ProvideDeviceHealthHandlerFactory(BusinessModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DeviceHealthHandler get() {
        return provideDeviceHealthHandler(module, applicationProvider.get());
    }

    public static BusinessModule_ProvideDeviceHealthHandlerFactory create(
        BusinessModule module, Provider<Application> applicationProvider) {
        return new BusinessModule_ProvideDeviceHealthHandlerFactory(module, applicationProvider);
    }

    public static DeviceHealthHandler provideDeviceHealthHandler(BusinessModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceHealthHandler(application));
    }
}
