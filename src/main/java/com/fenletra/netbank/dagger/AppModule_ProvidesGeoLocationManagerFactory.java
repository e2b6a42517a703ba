/*
 * Assembles a GeoLocationManager from a LocationHelper, a LocationPermission and a
 * GeoLocationSwitch obtained from three providers. get() resolves them, then the static
 * providesGeoLocationManager passes them to AppModule in that order and rejects a null result. The
 * LocationPermission here is the same type that AppModule_ProvidesDeviceNetworkIdManagerFactory
 * consumes and AppModule_ProvidesLocationPermissionFactory builds.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.location.LocationHelper;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.ui.location.GeoLocationSwitch;
import com.fenletra.ui.location.LocationPermission;

public final class AppModule_ProvidesGeoLocationManagerFactory implements Factory<GeoLocationManager> {


    private final AppModule module;
    private final Provider<LocationHelper> locationHelperProvider;
    private final Provider<LocationPermission> locationPermissionProvider;
    private final Provider<GeoLocationSwitch> geoLocationSwitchProvider;

    @Override
    public GeoLocationManager get() {
        // Lookups run helper, then permission, then switch. An exception from any one stops the
        // chain before the module method runs, so no manager is produced.
        return providesGeoLocationManager(module, locationHelperProvider.get(), locationPermissionProvider.get
                (), geoLocationSwitchProvider.get());
    }

    public AppModule_ProvidesGeoLocationManagerFactory(AppModule module, Provider<LocationHelper>
            locationHelperProvider, Provider<LocationPermission> locationPermissionProvider,
                                                       Provider<GeoLocationSwitch> geoLocationSwitchProvider) {

        // The fields are final, so a given factory always draws from the same three providers it
        // was built with.
        this.module = module;
        this.locationHelperProvider = locationHelperProvider;
        this.locationPermissionProvider = locationPermissionProvider;
        this.geoLocationSwitchProvider = geoLocationSwitchProvider;
    }

    public static AppModule_ProvidesGeoLocationManagerFactory create(AppModule module, Provider<LocationHelper>
            locationHelperProvider, Provider<LocationPermission> locationPermissionProvider,
                                                                     Provider<GeoLocationSwitch> geoLocationSwitchProvider) {

        return new AppModule_ProvidesGeoLocationManagerFactory(module, locationHelperProvider,
                locationPermissionProvider, geoLocationSwitchProvider);
    }

    public static GeoLocationManager providesGeoLocationManager(AppModule module, LocationHelper
            locationHelper, LocationPermission locationPermission, GeoLocationSwitch
                                                                            geoLocationSwitch) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.providesGeoLocationManager(locationHelper,
                locationPermission, geoLocationSwitch));
    }
}
