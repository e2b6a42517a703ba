/*
 * Declares the contract between the geolocation settings screen and its view model. There is one
 * immutable screen state: the toggle value plus boolean flags for a rationale dialog, a permission
 * request, location updates and the permission outcome. There are also the UI events the screen
 * sends back.
 */
package com.fenletra.netbank.feature.locationsecurity.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class GeoLocationSettingsContract {
    // Ui States
    sealed interface GeoLocationSettingsViewState : ViewState {
        /**
         * The one state variant holds every flag, so changing one flag means copying the whole
         * state.
         */
        data class GeoLocationSettingsScreenState(
            val toggleSwitchState: Boolean,
            val shouldShowRationaleDialog: Boolean,
            val requestLocationUpdateStatus:
            Boolean,
            val locationPermissionNotGranted: Boolean,
            val locationPermissionDecidedStatus: Boolean,
            val requestLocationPermission: Boolean,
        ) : GeoLocationSettingsViewState
    }

    // Ui Events
    sealed interface GeoLocationSettingsUiEvent : BaseUiEvent {
        /**
         * Carries whether a permission rationale dialog should be shown.
         */
        data class GeoLocationSettingsScreen(val shouldShowRationaleDialog: Boolean) : GeoLocationSettingsUiEvent
        data class OnToggleSwitchStateChanged(val state: Boolean) : GeoLocationSettingsUiEvent

        /**
         * These data-less objects each name a screen-state flag, letting the screen report that it
         * acted on it.
         */
        data object OnLocationPermissionDecidedStatusConsumed : GeoLocationSettingsUiEvent

        data object OnRequestLocationUpdateStatusConsumed : GeoLocationSettingsUiEvent
        data object OnLocationPermissionNotGrantedStatusConsumed : GeoLocationSettingsUiEvent

        data class OnLocationPermissionResult(val state: Boolean) : GeoLocationSettingsUiEvent

        data object OnGeoLocationNextClicked : GeoLocationSettingsUiEvent

        data object OnLocationPermissionDecided : GeoLocationSettingsUiEvent

        data object OnRequestLocationPermissionConsumed : GeoLocationSettingsUiEvent
    }
}
