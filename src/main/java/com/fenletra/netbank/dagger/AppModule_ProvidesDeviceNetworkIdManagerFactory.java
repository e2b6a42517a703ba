/*
 * Builds a DeviceNetworkIdManager from a LocationPermission, a Context and a
 * DeviceSecuritySettings, each taken from its own provider when get() runs. The static
 * providesDeviceNetworkIdManager passes them to AppModule in that order and null-checks the
 * result, so callers can also build the manager directly from existing objects. The
 * LocationPermission it consumes is the type that AppModule_ProvidesLocationPermissionFactory
 * produces.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceNetworkIdManager;
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceSecuritySettings;
import com.fenletra.ui.location.LocationPermission;

public final class AppModule_ProvidesDeviceNetworkIdManagerFactory implements Factory<DeviceNetworkIdManager> {


    private final AppModule module;
    private final Provider<LocationPermission> locationPermissionProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DeviceSecuritySettings> deviceSecuritySettingsProvider;

    @Override
    public DeviceNetworkIdManager get() {
        // Providers are queried left to right: permission, context, then security settings. The
        // module is called only after all three return.
        return providesDeviceNetworkIdManager(module, locationPermissionProvider.get(), contextProvider.get()
                , deviceSecuritySettingsProvider.get());
    }

    public AppModule_ProvidesDeviceNetworkIdManagerFactory(AppModule module, Provider<LocationPermission>
            locationPermissionProvider, Provider<Context> contextProvider, Provider<DeviceSecuritySettings>
                                                                   deviceSecuritySettingsProvider) {
        // Only references are stored and nothing is resolved at construction, so a provider that
        // cannot yet supply a value does not fail until the first get().
        this.module = module;
        this.locationPermissionProvider = locationPermissionProvider;
        this.contextProvider = contextProvider;
        this.deviceSecuritySettingsProvider = deviceSecuritySettingsProvider;
    }

    public static AppModule_ProvidesDeviceNetworkIdManagerFactory create(AppModule module, Provider<LocationPermission>
            locationPermissionProvider, Provider<Context> contextProvider, Provider<DeviceSecuritySettings>
                                                                                 deviceSecuritySettingsProvider) {

        return new AppModule_ProvidesDeviceNetworkIdManagerFactory(module, locationPermissionProvider, contextProvider,
                deviceSecuritySettingsProvider);
    }

    public static DeviceNetworkIdManager providesDeviceNetworkIdManager(AppModule module, LocationPermission locationPermission, Context context,
                                                                        DeviceSecuritySettings deviceSecuritySettings) {

        // A null manager from the module results in a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.providesDeviceNetworkIdManager
                (locationPermission, context, deviceSecuritySettings));
    }
}
