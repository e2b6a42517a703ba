package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.location.LocationHelper;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.ui.location.GeoLocationSwitch;
import com.fenletra.ui.location.LocationPermission;

/**
 * Builds a GeoLocationManager from a location helper, location permission and a geolocation
 * switch. All three are pulled lazily on each get().
 */
public final class AppModule_ProvidesGeoLocationManagerFactory implements d_2<GeoLocationManager> {


    private final AppModule module;
    private final h_2<LocationHelper> locationHelperProvider;
    private final h_2<LocationPermission> locationPermissionProvider;
    private final h_2<GeoLocationSwitch> geoLocationSwitchProvider;

    @Override
    public GeoLocationManager get() {
        // Arguments are evaluated left to right, so the helper provider runs first, then
        // permission, then the switch.
        return providesGeoLocationManager(module, locationHelperProvider.get(), locationPermissionProvider.get
                (), geoLocationSwitchProvider.get());
    }

    public AppModule_ProvidesGeoLocationManagerFactory(AppModule module, h_2<LocationHelper>
            locationHelperProvider, h_2<LocationPermission> locationPermissionProvider,
                                                       h_2<GeoLocationSwitch> geoLocationSwitchProvider) {

        this.module = module;
        this.locationHelperProvider = locationHelperProvider;
        this.locationPermissionProvider = locationPermissionProvider;
        this.geoLocationSwitchProvider = geoLocationSwitchProvider;
    }

    public static AppModule_ProvidesGeoLocationManagerFactory create(AppModule module, h_2<LocationHelper>
            locationHelperProvider, h_2<LocationPermission> locationPermissionProvider,
                                                                     h_2<GeoLocationSwitch> geoLocationSwitchProvider) {

        return new AppModule_ProvidesGeoLocationManagerFactory(module, locationHelperProvider,
                locationPermissionProvider, geoLocationSwitchProvider);
    }

    /**
     * Static form taking resolved dependencies in the same order the module expects. The result
     * goes through g_2.f.
     */
    public static GeoLocationManager providesGeoLocationManager(AppModule module, LocationHelper
            locationHelper, LocationPermission locationPermission, GeoLocationSwitch
                                                                            geoLocationSwitch) {

        return g_2.f(module.providesGeoLocationManager(locationHelper,
                locationPermission, geoLocationSwitch));
    }
}
