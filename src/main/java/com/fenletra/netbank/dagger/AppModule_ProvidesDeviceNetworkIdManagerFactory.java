package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceNetworkIdManager;
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceSecuritySettings;
import com.fenletra.ui.location.LocationPermission;

/**
 * Builds a DeviceNetworkIdManager from location permission, a context and device security
 * settings. Each is pulled from its provider on every get().
 */
public final class AppModule_ProvidesDeviceNetworkIdManagerFactory implements d_2<DeviceNetworkIdManager> {


    private final AppModule module;
    private final h_2<LocationPermission> locationPermissionProvider;
    private final h_2<Context> contextProvider;
    private final h_2<DeviceSecuritySettings> deviceSecuritySettingsProvider;

    @Override
    public DeviceNetworkIdManager get() {
        // Providers are queried in argument order: location permission, context, security
        // settings. If one throws, the later providers are never queried.
        return providesDeviceNetworkIdManager(module, locationPermissionProvider.get(), contextProvider.get()
                , deviceSecuritySettingsProvider.get());
    }

    public AppModule_ProvidesDeviceNetworkIdManagerFactory(AppModule module, h_2<LocationPermission>
            locationPermissionProvider, h_2<Context> contextProvider, h_2<DeviceSecuritySettings>
                                                                   deviceSecuritySettingsProvider) {
        this.module = module;
        this.locationPermissionProvider = locationPermissionProvider;
        this.contextProvider = contextProvider;
        this.deviceSecuritySettingsProvider = deviceSecuritySettingsProvider;
    }

    /**
     * Same as the constructor. The providers are only stored, so no location or settings object is
     * created when the factory is made.
     */
    public static AppModule_ProvidesDeviceNetworkIdManagerFactory create(AppModule module, h_2<LocationPermission>
            locationPermissionProvider, h_2<Context> contextProvider, h_2<DeviceSecuritySettings>
                                                                                 deviceSecuritySettingsProvider) {

        return new AppModule_ProvidesDeviceNetworkIdManagerFactory(module, locationPermissionProvider, contextProvider,
                deviceSecuritySettingsProvider);
    }

    /**
     * Static form for callers holding resolved dependencies. The argument order must match
     * module.providesDeviceNetworkIdManager: permission, context, settings.
     */
    public static DeviceNetworkIdManager providesDeviceNetworkIdManager(AppModule module, LocationPermission locationPermission, Context context,
                                                                        DeviceSecuritySettings deviceSecuritySettings) {

        return g_2.f(module.providesDeviceNetworkIdManager
                (locationPermission, context, deviceSecuritySettings));
    }
}
