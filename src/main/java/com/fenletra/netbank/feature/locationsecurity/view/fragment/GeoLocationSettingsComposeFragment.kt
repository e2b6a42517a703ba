/*
 * Hosts a Compose location-settings screen and turns one-shot boolean flags in the view model's
 * state into side effects such as location updates, permission requests, navigation or a rationale
 * dialog. ComposableContent obtains the view model and collects its view state. For each flag that
 * is true, the matching handler runs its action and then sends a matching "Consumed" event back so
 * the view model can clear the flag. The host activity must implement InteractionListener. It
 * receives navigation and permission requests and reports permission outcomes back through
 * onLocationPermissionResult. viewModel is assigned only during composition, so every method that
 * touches it relies on ComposableContent having run first.
 */
package com.fenletra.netbank.feature.locationsecurity.view.fragment

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.locationsecurity.ui.InteractionListener
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.netbank.feature.locationsecurity.view.composable.GeoLocationSettingsScreen
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsViewState.GeoLocationSettingsScreenState
import com.fenletra.netbank.feature.locationsecurity.viewmodel.GeoLocationSettingsViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeoLocationSettingsComposeFragment : Hilt_GeoLocationSettingsComposeFragment() {

    override val sessionName: String = "GeoLocationSettingsComposeFragment"

    /**
     * The [InteractionListener].
     */
    private var listener: InteractionListener? = null

    /**
     * The [GeoLocationSettingsViewModel].
     */
    lateinit var viewModel: GeoLocationSettingsViewModel

    @Inject
    lateinit var geoLocationManager: GeoLocationManager

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Holds the state object shared with the screen; it is replaced by a remembered state on
     * composition so that LocationPermissionNotGrantedStatus and the screen read and write the
     * same instance.
     */
    private var shouldShowRationaleDialogState: MutableState<Boolean> = mutableStateOf(false)

    @Composable
    override fun ComposableContent() {
        // hiltViewModel returns the same instance across recompositions for this owner, so
        // reassigning the lateinit field each time keeps it pointing at one view model.
        viewModel = hiltViewModel()
        GeoLocationSettingsScreenComposable()
    }

    @Composable
    fun GeoLocationSettingsScreenComposable() {
        val state =
            viewModel.viewState.collectAsStateWithLifecycle().value
        when (state) {
            is GeoLocationSettingsScreenState -> {
                ShowGeoLocationSettingsScreen(state)
            }
        }
    }

    @Composable
    private fun ShowGeoLocationSettingsScreen(state: GeoLocationSettingsScreenState) {
        // remember keeps the first value, so a later change to state.shouldShowRationaleDialog
        // does not reset the dialog once it has been shown or dismissed.
        shouldShowRationaleDialogState = remember { mutableStateOf(state.shouldShowRationaleDialog) }

        GeoLocationSettingsScreen(
            viewModel,
            shouldShowRationaleDialogState,
            remember { mutableStateOf(state.toggleSwitchState) },
            onPrivacyPolicyClicked = {
                listener?.onPrivacyPolicyClicked()
            },
            onToggleSwitchStateChanged = { isChecked ->
                viewModel.onUiEvent(
                    GeoLocationSettingsUiEvent.OnToggleSwitchStateChanged(
                        isChecked
                    )
                )
            },
            onGeoLocationNextClicked = {
                viewModel.onUiEvent(
                    GeoLocationSettingsUiEvent.OnGeoLocationNextClicked
                )
            }
        )

        // These four handlers are evaluated on every recomposition. A flag that stays true would
        // repeat its action, which is why each handler reports consumption.
        RequestLocationUpdateStatus(state.requestLocationUpdateStatus)

        LocationPermissionNotGrantedStatus(state.locationPermissionNotGranted)

        LocationPermissionDecidedStatus(state.locationPermissionDecidedStatus)

        RequestLocationPermission(state.requestLocationPermission)
    }

    @Composable
    fun RequestLocationUpdateStatus(requestLocationUpdateStatus: Boolean) {
        if (requestLocationUpdateStatus) {
            requestLocationUpdate()
            viewModel.onUiEvent(
                GeoLocationSettingsUiEvent.OnRequestLocationUpdateStatusConsumed
            )
        }
    }

    @Composable
    fun LocationPermissionNotGrantedStatus(locationPermissionNotGranted: Boolean) {
        if (locationPermissionNotGranted) {
            // When the system says a rationale can be shown, the permission counts as decided and
            // the flow moves on; otherwise the screen's own rationale dialog is opened instead.
            if (shouldShowLocationPermissionRationale(deviceUtils::shouldShowLocationPermissionRationale)) {
                viewModel.onUiEvent(
                    GeoLocationSettingsUiEvent.OnLocationPermissionDecided
                )
                navigateToPrivacyNoticeScreen()
            } else {
                shouldShowRationaleDialogState.value = true
            }
            viewModel.onUiEvent(
                GeoLocationSettingsUiEvent.OnLocationPermissionNotGrantedStatusConsumed
            )
        }
    }

    @Composable
    fun LocationPermissionDecidedStatus(locationPermissionDecidedStatus: Boolean) {
        // The consume event for this flag is sent inside navigateToPrivacyNoticeScreen, not here.
        if (locationPermissionDecidedStatus) {
            navigateToPrivacyNoticeScreen()
        }
    }

    @Composable
    fun RequestLocationPermission(requestLocationPermission: Boolean) {
        if (requestLocationPermission) {
            requestLocationPermission()
            viewModel.onUiEvent(GeoLocationSettingsUiEvent.OnRequestLocationPermissionConsumed)
        }
    }

    private fun navigateToPrivacyNoticeScreen() {
        // Both decided paths end here, so navigation and the DecidedStatusConsumed event always
        // happen together.
        listener?.onGeoLocationNextClicked()
        viewModel.onUiEvent(
            GeoLocationSettingsUiEvent.OnLocationPermissionDecidedStatusConsumed
        )
    }

    private fun requestLocationUpdate() {
        geoLocationManager.requestCoarseLocationSingleUpdate(activity)
    }

    /**
     * Yields false when the fragment has no activity, for example after detach, so no rationale
     * path is taken then.
     */
    private fun shouldShowLocationPermissionRationale(out: (Activity) -> Boolean): Boolean {
        return activity?.run {
            out(this)
        } ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time when the host cannot receive callbacks, rather than silently
        // dropping clicks later.
        if (context is InteractionListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement InteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener turns later callbacks into no-ops through the safe calls.
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Tells the view model the screen is no longer shown each time the fragment pauses.
        viewModel.onUiEvent(GeoLocationSettingsUiEvent.GeoLocationSettingsScreen(false))
    }

    fun requestLocationPermission() {
        listener?.requestLocationPermission()
    }

    /**
     * Entry point for the host to deliver the permission dialog outcome, which the view model
     * turns into new state flags.
     */
    fun onLocationPermissionResult(granted: Boolean) {
        viewModel.onUiEvent(GeoLocationSettingsUiEvent.OnLocationPermissionResult(granted))
    }

    companion object {

        /**
         * Create a new instance of [GeoLocationSettingsComposeFragment].
         */
        @JvmStatic
        fun newInstance() = GeoLocationSettingsComposeFragment()
    }
}
