/*
 * Decides what the location-security screen shows and drives the enable flow. That flow runs from
 * the switch to the native permission, then to the device location service, and only then stores
 * the flag through LocationPermission. Each outcome either asks the view for the next step or
 * refreshes it with updateGeoLocationView, which also reports a page view. Flag changes are
 * reported as interactions.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.ui.location.LocationPermission
import javax.inject.Inject

class GeoLocationValuePresenter @Inject constructor(
    private val locationPermission: LocationPermission,
    private val analytics: Analytics,
    private val deviceUtils: DeviceUtils
) : BaseMvpPresenter<GeoLocationValueView>() {

    fun onViewActive() {
        updateGeoLocationView()
    }

    /**
     * The switch mirrors isAllGeoLocationFlagsOn. If isAllGeoLocationFlagsOn is false but
     * isGeoLocationEnabled is true, the permission-or-service group shows with page
     * "turnon-location". Every other case shows the settings group with page "main".
     */
    private fun updateGeoLocationView() {
        view.setGeoLocationEnabled(locationPermission.isAllGeoLocationFlagsOn())

        if (locationPermission.isAllGeoLocationFlagsOn()) {
            view.showGeoLocationSettings()
            trackPage("main")
        } else if (locationPermission.isGeoLocationEnabled()) {
            view.showPermissionOrService()
            trackPage("turnon-location")
        } else {
            view.showGeoLocationSettings()
            trackPage("main")
        }
    }

    // region Geo switch

    fun onGeoLocationSwitchChanged(enabled: Boolean) {
        // With permission already held, the system prompt is skipped and the flow goes straight to
        // the service check; turning off needs no checks.
        if (enabled) {
            if (locationPermission.isNativePermissionGranted()) {
                onLocationPermissionResult(true)
            } else {
                view.requestLocationPermission()
            }
        } else {
            enableGeoLocation(false)
        }
    }

    fun onAllowLocationClicked() {
        view.requestLocationPermission()
    }

    // endregion

    // region Permission

    fun onLocationPermissionResult(granted: Boolean) {
        // Granted but with the service off asks the view to enable the service. When denied and no
        // rationale should be shown, a dialog points the user to the app settings.
        if (granted) {
            if (locationPermission.isServiceEnabled()) {
                enableGeoLocation(true)
            } else {
                view.requestEnableLocationService()
            }
        } else if (
            !view.shouldShowLocationPermissionRationale(deviceUtils::shouldShowLocationPermissionRationale)
        ) {
            view.requestLocationPermissionSettings()
        }
    }

    fun onLocationPermissionSettingClicked() {
        view.showLocationPermissionSetting()
    }

    /**
     * The switch was turned on by the user but nothing was stored, so this refresh returns it to
     * the stored state.
     */
    fun onCancelLocationPermissionSettingClicked() {
        updateGeoLocationView()
    }

    // endregion

    // region Service

    fun onLocationServiceClicked() {
        view.showSystemLocationService()
    }

    fun onCancelLocationServiceClicked() {
        updateGeoLocationView()
    }

    // endregion

    fun onPrivacyPolicyClicked() {
        view.showPrivacyPolicy()
    }

    /**
     * The flag is stored before the refresh so the view reads the new value; analytics comes last.
     */
    private fun enableGeoLocation(enabled: Boolean) {
        locationPermission.setGeoLocationEnabled(enabled)

        updateGeoLocationView()

        if (enabled) {
            trackInteraction("location-security-enable")
        } else {
            trackInteraction("location-security-disable")
        }
    }

    private fun trackInteraction(
        action: String
    ) {
        // Interactions always report the page name "main", whichever group is visible.
        val trackInteractionDto = TrackInteractionDto.Builder().apply {
            section("location-security")
            pageName("main")

            interaction(action)
        }.build()

        analytics.trackInteraction(trackInteractionDto)
    }

    private fun trackPage(
        page: String
    ) {
        val trackPageDto = TrackPageDto.Builder().apply {
            section("location-security")
            pageName(page)
        }.build()

        analytics.trackPage(trackPageDto)
    }
}
