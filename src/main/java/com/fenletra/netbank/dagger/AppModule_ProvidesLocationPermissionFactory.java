/*
 * Builds a LocationPermission from the Application, a DataStorage and a DeviceUtils, each drawn
 * from a provider at request time and passed to AppModule.providesLocationPermission. The device
 * network ID and geo-location manager factories take this same type as input.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.storage.DataStorage;
import com.fenletra.ui.location.LocationPermission;

public final class AppModule_ProvidesLocationPermissionFactory implements Factory<LocationPermission> {


    private final AppModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<DataStorage> storageProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;

    @Override
    public LocationPermission get() {
        // The arguments go in the order application, storage, device utilities, and the module
        // call happens only after all three providers return.
        return providesLocationPermission(module, applicationProvider.get(), storageProvider.get()
                , deviceUtilsProvider.get());
    }

    public AppModule_ProvidesLocationPermissionFactory(AppModule module, Provider<Application>
            applicationProvider, Provider<DataStorage> storageProvider, Provider<DeviceUtils>
                                                               deviceUtilsProvider) {

        // The providers are stored without being resolved, so none of them is touched until the
        // first get().
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.storageProvider = storageProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static AppModule_ProvidesLocationPermissionFactory create(AppModule module, Provider<Application>
            applicationProvider, Provider<DataStorage> storageProvider, Provider<DeviceUtils>
                                                                             deviceUtilsProvider) {

        return new AppModule_ProvidesLocationPermissionFactory(module, applicationProvider, storageProvider,
                deviceUtilsProvider);
    }

    public static LocationPermission providesLocationPermission(AppModule module, Application application, DataStorage storage,
                                                                DeviceUtils deviceUtils) {

        // checkNotNullFromProvides raises a NullPointerException when the module returns null, so
        // a caller never receives a null LocationPermission from this factory.
        return Preconditions.checkNotNullFromProvides(module.providesLocationPermission(application, storage,
                deviceUtils));
    }
}
