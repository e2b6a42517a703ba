package com.fenletra.netbank.feature.locationsecurity.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationValuePresenter
import com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationWhatsNewPresenter
import com.fenletra.ui.location.LocationPermission
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in the activity component, so activities and their fragments get presenters built
 * from their own graph; neither provider is scoped, so every injection builds a new instance.
 */
@Module
@InstallIn(ActivityComponent::class)
class GeoLocationValueModule {

    @Provides
    fun provideGeoLocationValuePresenter(
        locationPermission: LocationPermission,
        analytics: Analytics,
        deviceUtils: DeviceUtils
    ) = GeoLocationValuePresenter(locationPermission, analytics, deviceUtils)

    /**
     * Takes no dependencies, so it is constructed directly with no arguments.
     */
    @Provides
    fun provideGeoLocationWhatsNewPresenter() = GeoLocationWhatsNewPresenter()
}
