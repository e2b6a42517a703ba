/*
 * Decides how switch changes and permission results alter the stored geolocation setting, and
 * tells the view what to show. Turning the switch on without OS permission only requests
 * permission. The later result either enables the setting and finishes, or disables it and shows a
 * dialog or finishes. A page load is tracked on construction, and the response is tracked when the
 * flow completes.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.locationsecurity.analytics.LocationSecurityAnalytics
import com.fenletra.ui.location.LocationPermission

class GeoLocationSettingPresenter(
    private val locationPermission: LocationPermission,
    private val locationSecurityAnalytics: LocationSecurityAnalytics,
    private val deviceUtils: DeviceUtils
) : BaseMvpPresenter<GeoLocationSettingView>() {

    init {
        // Every constructed instance logs one page load.
        locationSecurityAnalytics.trackPageLoad(true)
    }

    private fun enableGeoLocation(isEnabled: Boolean) {
        // Writes only on change, but the view is always updated.
        if (locationPermission.isGeoLocationEnabled() != isEnabled) {
            locationPermission.setGeoLocationEnabled(isEnabled)
        }

        view.enableGeoLocation(isEnabled)
    }

    fun onNextClicked() = view.onLocationPermissionDecided()

    fun onGeoLocationSwitchChanged(isChecked: Boolean) {
        // Changes that match the stored value are ignored, for example a switch already in step
        // with the setting.
        if (isChecked == locationPermission.isGeoLocationEnabled()) {
            return
        }

        if (isChecked) {
            // The stored setting stays off for now; onLocationPermissionResult settles it.
            if (!locationPermission.isNativePermissionGranted()) {
                view.requestLocationPermission()
            } else {
                enableGeoLocation(true)
                view.requestLocationUpdate()
            }
        } else {
            enableGeoLocation(false)
        }
    }

    fun onViewActive() {
        view.enableGeoLocation(locationPermission.isGeoLocationEnabled())
    }

    @Suppress("deprecation")
    fun onLocationPermissionResult(isGranted: Boolean) = when (isGranted) {
        true -> {
            enableGeoLocation(true)
            view.requestLocationUpdate()
            view.onLocationPermissionDecided()
        }
        else -> run {
            // When the rationale check returns false, the dialog is shown and the flow finishes
            // only on its OK; otherwise it finishes at once. In both cases the setting and the
            // switch end up off.
            if (!view.shouldShowLocationPermissionRationale(deviceUtils::shouldShowLocationPermissionRationale)) {
                view.showLocationPermissionDialog()
            } else {
                view.onLocationPermissionDecided()
            }
            enableGeoLocation(false)
        }
    }

    fun onPrivacyPolicyClicked() = view.showPrivacyPolicy()

    /**
     * isLegacy is fixed true, and permission is read at call time.
     */
    fun onLocationPermissionFlowCompleted(isToggleEnabled: Boolean) = locationSecurityAnalytics.trackPageResponse(
        isLegacy = true,
        isToggleEnabled = isToggleEnabled,
        isLocationPermissionAllowed = locationPermission.isNativePermissionGranted()
    )
}
