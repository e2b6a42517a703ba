package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.storage.DataStorage;
import com.fenletra.ui.location.LocationPermission;

/**
 * Builds LocationPermission from the Application, a DataStorage and DeviceUtils. Each is resolved
 * from its provider whenever get() runs.
 */
public final class AppModule_ProvidesLocationPermissionFactory implements d_2<LocationPermission> {


    private final AppModule module;
    private final h_2<Application> applicationProvider;
    private final h_2<DataStorage> storageProvider;
    private final h_2<DeviceUtils> deviceUtilsProvider;

    @Override
    public LocationPermission get() {
        // Java's left-to-right argument evaluation fixes the query order: application, storage,
        // then device utils.
        return providesLocationPermission(module, applicationProvider.get(), storageProvider.get()
                , deviceUtilsProvider.get());
    }

    public AppModule_ProvidesLocationPermissionFactory(AppModule module, h_2<Application>
            applicationProvider, h_2<DataStorage> storageProvider, h_2<DeviceUtils>
                                                               deviceUtilsProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
        this.storageProvider = storageProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    public static AppModule_ProvidesLocationPermissionFactory create(AppModule module, h_2<Application>
            applicationProvider, h_2<DataStorage> storageProvider, h_2<DeviceUtils>
                                                                             deviceUtilsProvider) {

        return new AppModule_ProvidesLocationPermissionFactory(module, applicationProvider, storageProvider,
                deviceUtilsProvider);
    }

    /**
     * Static form for callers holding resolved dependencies. The module's result is handed to
     * g_2.f before being returned.
     */
    public static LocationPermission providesLocationPermission(AppModule module, Application application, DataStorage storage,
                                                                DeviceUtils deviceUtils) {

        return g_2.f(module.providesLocationPermission(application, storage,
                deviceUtils));
    }
}
