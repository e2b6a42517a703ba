/*
 * Drives the geolocation settings screen by holding one GeoLocationSettingsScreenState whose
 * boolean flags act as one-shot signals to the view. The view raises a flag-related event, this
 * class sets the flag, and the view sends the matching Consumed event, which sets it back to
 * false. The switch position is held privately until Next is pressed. Next then either applies the
 * choice directly or first asks the view to request location permission, whose result returns as
 * OnLocationPermissionResult. Marking the choice as decided also sends the page response to
 * analytics.
 */
package com.fenletra.netbank.feature.locationsecurity.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.feature.locationsecurity.analytics.LocationSecurityAnalytics
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.GeoLocationSettingsScreen
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnGeoLocationNextClicked
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnLocationPermissionDecided
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnLocationPermissionDecidedStatusConsumed
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnLocationPermissionNotGrantedStatusConsumed
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnLocationPermissionResult
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnRequestLocationPermissionConsumed
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnRequestLocationUpdateStatusConsumed
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnToggleSwitchStateChanged
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsViewState
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsViewState.GeoLocationSettingsScreenState
import com.fenletra.ui.location.LocationPermission
import javax.inject.Inject

/**
 * ViewModel for Geo location settings
 */
class GeoLocationSettingsViewModel @Inject constructor(
    private val locationPermission: LocationPermission,
    private val analytics: LocationSecurityAnalytics
) : BaseStateViewModel<GeoLocationSettingsViewState, GeoLocationSettingsUiEvent>(
    GeoLocationSettingsScreenState(
        true,
        false,
        requestLocationUpdateStatus = false,
        locationPermissionNotGranted = false,
        locationPermissionDecidedStatus = false,
        requestLocationPermission = false
    )
) {

    /**
     * Holds the switch position between events and starts true to match the first value of the
     * initial state. It reaches the view state only when a GeoLocationSettingsScreen event
     * rebuilds the state, and enableGeoLocation overwrites it with the value actually applied.
     */
    private var currentToggleEnabled = true

    init {
        // The page load is tracked once for each view model instance, at construction.
        analytics.trackPageLoad(isLegacy = false)
    }

    /**
     * Handles ui event for Geo location settings screen
     */
    override fun onUiEvent(uiEvent: GeoLocationSettingsUiEvent) {
        // Each Consumed event resets one flag to false, so the view acts on a signal once and does
        // not repeat it when it re-renders the same state.
        when (uiEvent) {
            is GeoLocationSettingsScreen -> updateGeoLocationSettingsScreenState(uiEvent)
            is OnToggleSwitchStateChanged -> currentToggleEnabled = uiEvent.state
            is OnGeoLocationNextClicked -> onNextClicked(currentToggleEnabled)
            is OnLocationPermissionResult -> onLocationPermissionResult(locationPermission, uiEvent.state)
            is OnLocationPermissionDecided -> updateLocationPermissionDecidedViewState(true)
            OnRequestLocationUpdateStatusConsumed -> updateRequestLocationUpdateViewState(false)
            OnLocationPermissionNotGrantedStatusConsumed -> updateLocationPermissionNotGrantedViewState(false)
            OnLocationPermissionDecidedStatusConsumed -> updateLocationPermissionDecidedViewState(false)
            OnRequestLocationPermissionConsumed -> updateRequestLocationPermissionViewState(false)
        }
    }

    /*
    Operations on VM state
     */

    private fun getGeoLocationSettingsScreenStateData(): GeoLocationSettingsScreenState? =
        viewState.value as? GeoLocationSettingsScreenState

    /**
     * Builds a fresh state rather than copying the current one, so every one-shot flag is cleared
     * and any signal the view has not yet consumed is dropped.
     */
    private fun updateGeoLocationSettingsScreenState(uiEvent: GeoLocationSettingsScreen) {
        updateViewState {
            GeoLocationSettingsScreenState(
                currentToggleEnabled,
                uiEvent.shouldShowRationaleDialog,
                requestLocationUpdateStatus = false,
                locationPermissionNotGranted = false,
                locationPermissionDecidedStatus = false,
                requestLocationPermission = false
            )
        }
    }

    private fun updateRequestLocationPermissionViewState(enabled: Boolean) {
        // Each flag update copies the current state and changes one field. If the current state is
        // not a GeoLocationSettingsScreenState, the update does nothing.
        getGeoLocationSettingsScreenStateData()?.let { state ->
            updateViewState {
                state.copy(
                    requestLocationPermission = enabled
                )
            }
        }
    }

    private fun updateRequestLocationUpdateViewState(enabled: Boolean) {
        getGeoLocationSettingsScreenStateData()?.let { state ->
            updateViewState {
                state.copy(
                    requestLocationUpdateStatus = enabled
                )
            }
        }
    }

    private fun updateLocationPermissionNotGrantedViewState(isLocationPermissionNotGranted: Boolean) {
        getGeoLocationSettingsScreenStateData()?.let { state ->
            updateViewState {
                state.copy(
                    locationPermissionNotGranted = isLocationPermissionNotGranted
                )
            }
        }
    }

    private fun updateLocationPermissionDecidedViewState(isLocationPermissionDecided: Boolean) {
        // Analytics fire only when the screen is marked decided, not when the flag is reset. They
        // record the toggle value and the native permission status at that moment.
        if (isLocationPermissionDecided) {
            analytics.trackPageResponse(
                isLegacy = false,
                isToggleEnabled = currentToggleEnabled,
                isLocationPermissionAllowed = locationPermission.isNativePermissionGranted()
            )
        }
        getGeoLocationSettingsScreenStateData()?.let { state ->
            updateViewState {
                state.copy(
                    locationPermissionDecidedStatus = isLocationPermissionDecided
                )
            }
        }
    }

    /*
    helpers
     */

    private fun onLocationPermissionResult(
        locationPermission: LocationPermission,
        granted: Boolean
    ) {
        // When granted, geolocation is turned on, a location update is signalled and the screen is
        // marked decided. When denied, only the not-granted signal is raised and geolocation is
        // turned off; no decided flag or page response is sent here.
        if (granted) {
            enableGeoLocation(locationPermission, true)
            updateRequestLocationUpdateViewState(true)
            updateLocationPermissionDecidedViewState(true)
        } else {
            updateLocationPermissionNotGrantedViewState(true)
            enableGeoLocation(locationPermission, false)
        }
    }

    private fun onNextClicked(enabled: Boolean) {
        // With the toggle on and permission already held, geolocation is applied and the screen is
        // marked decided. With the toggle on and no permission, only requestLocationPermission is
        // raised, and the rest waits for OnLocationPermissionResult. With the toggle off,
        // geolocation is disabled and the screen is marked decided without any permission check.
        if (enabled) {
            if (locationPermission.isNativePermissionGranted()) {
                enableGeoLocation(locationPermission, true)
                updateRequestLocationUpdateViewState(true)
                updateLocationPermissionDecidedViewState(true)
            } else {
                updateRequestLocationPermissionViewState(true)
            }
        } else {
            enableGeoLocation(locationPermission, false)
            updateLocationPermissionDecidedViewState(true)
        }
    }

    private fun enableGeoLocation(locationPermission: LocationPermission, enabled: Boolean) {
        // The setting is written only when it differs from the stored value. currentToggleEnabled
        // is set either way, so later analytics report the value that was applied.
        if (locationPermission.isGeoLocationEnabled() != enabled) {
            locationPermission.setGeoLocationEnabled(enabled)
        }
        currentToggleEnabled = enabled
    }
}
