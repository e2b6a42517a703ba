/*
 * Produces a DeviceHealthModel that the module derives from another DeviceHealthModel plus
 * AuthTools. Both inputs are resolved from providers inside get and passed to
 * BusinessModule.provideDeviceHealthModelWithAuth, whose result must be non-null. The input and
 * output share one type, so if deviceHealthModelProvider were wired back to this factory, get
 * would call itself without end.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.devicehealth.DeviceHealthModel;
import com.fenletra.netbank.utils.AuthTools;

public final class BusinessModule_ProvideDeviceHealthModelWithAuthFactory implements Factory<DeviceHealthModel> {
    private final BusinessModule module;

    private final Provider<DeviceHealthModel> deviceHealthModelProvider;

    private final Provider<AuthTools> authToolsProvider;

    public BusinessModule_ProvideDeviceHealthModelWithAuthFactory(BusinessModule module,
        Provider<DeviceHealthModel> deviceHealthModelProvider, Provider<AuthTools> authToolsProvider) {
        this.module = module;
        this.deviceHealthModelProvider = deviceHealthModelProvider;
        this.authToolsProvider = authToolsProvider;
    }

    @Override
    public DeviceHealthModel get() {
        // The base model is fetched before AuthTools because Java evaluates arguments left to
        // right.
        return provideDeviceHealthModelWithAuth(module, deviceHealthModelProvider.get(), authToolsProvider.get());
    }

    public static BusinessModule_ProvideDeviceHealthModelWithAuthFactory create(BusinessModule module,
        Provider<DeviceHealthModel> deviceHealthModelProvider, Provider<AuthTools> authToolsProvider) {
        return new BusinessModule_ProvideDeviceHealthModelWithAuthFactory(module, deviceHealthModelProvider,
                authToolsProvider);
    }

    public static DeviceHealthModel provideDeviceHealthModelWithAuth(BusinessModule instance,
        DeviceHealthModel deviceHealthModel, AuthTools authTools) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceHealthModelWithAuth(deviceHealthModel, authTools));
    }
}
