/*
 * Drives a view model with UI events and compares its published GeoLocationSettingsScreenState
 * after each step. A FakePermission records setting writes, and a recording Analytics proxy behind
 * LocationSecurityAnalytics logs tracking calls by name. Next either writes the setting or raises
 * a permission request. The screen must send a consumed event before the request or decided flag
 * clears, and a permission result then settles the setting.
 */
package com.fenletra.netbank.feature.locationsecurity.viewmodel

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.locationsecurity.analytics.LocationSecurityAnalytics
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.GeoLocationSettingsScreen
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnGeoLocationNextClicked
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnLocationPermissionDecidedStatusConsumed
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnLocationPermissionResult
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnRequestLocationPermissionConsumed
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsUiEvent.OnToggleSwitchStateChanged
import com.fenletra.netbank.feature.locationsecurity.view.contract.GeoLocationSettingsContract.GeoLocationSettingsViewState.GeoLocationSettingsScreenState
import com.fenletra.ui.location.LocationPermission
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class GeoLocationSettingsViewModelTest {

    /**
     * The service always reports on, so only granted and enabled steer the view model; writes logs
     * every setGeoLocationEnabled value.
     */
    private class FakePermission(var granted: Boolean, var enabled: Boolean) : LocationPermission {
        val writes = mutableListOf<Boolean>()
        override fun isGeoLocationEnabled() = enabled
        override fun setGeoLocationEnabled(enabled: Boolean) { writes += enabled; this.enabled = enabled }
        override fun isNativePermissionGranted() = granted
        override fun isServiceEnabled() = true
    }

    private val tracked = mutableListOf<String>()
    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, method, _ ->
        tracked += method.name; null
    } as Analytics

    /**
     * Builds the expected state with every flag false except toggle, which defaults to true; each
     * test names only the flags it expects to differ.
     */
    private fun state(
        toggle: Boolean = true, rationale: Boolean = false, update: Boolean = false, notGranted: Boolean = false,
        decided: Boolean = false, request: Boolean = false
    ) = GeoLocationSettingsScreenState(toggle, rationale, update, notGranted, decided, request)

    private fun viewModel(permission: LocationPermission) = GeoLocationSettingsViewModel(permission, LocationSecurityAnalytics(analytics))

    @Test
    fun nextWithThePermissionHeldTurnsLocationSecurityOn() {
        val permission = FakePermission(granted = true, enabled = false)
        val viewModel = viewModel(permission)

        // With the permission held, Next writes true at once and sets update and decided. Tracking
        // is one page call followed by one interaction call.
        viewModel.onUiEvent(OnGeoLocationNextClicked)

        assertEquals(listOf(true), permission.writes)
        assertEquals(state(update = true, decided = true), viewModel.viewState.value)
        assertEquals(listOf("trackPageV2", "trackInteractionV2"), tracked)
    }

    @Test
    fun withoutThePermissionNextAsksForItAndADenialTurnsLocationSecurityOff() {
        val permission = FakePermission(granted = false, enabled = true)
        val viewModel = viewModel(permission)

        viewModel.onUiEvent(OnGeoLocationNextClicked)
        // Without the permission, Next sets only request and writes nothing; the write waits for
        // the permission result.
        assertEquals(state(request = true), viewModel.viewState.value)
        assertEquals(emptyList<Boolean>(), permission.writes)

        viewModel.onUiEvent(OnRequestLocationPermissionConsumed)
        // A denial writes false and leaves notGranted as the only flag set, because the consumed
        // event already cleared request.
        viewModel.onUiEvent(OnLocationPermissionResult(false))
        assertEquals(state(notGranted = true), viewModel.viewState.value)
        assertEquals(listOf(false), permission.writes)

        // Asking for the rationale dialog clears notGranted, sets rationale and turns the toggle
        // flag off.
        viewModel.onUiEvent(GeoLocationSettingsScreen(shouldShowRationaleDialog = true))
        assertEquals(state(toggle = false, rationale = true), viewModel.viewState.value)
    }

    @Test
    fun aGrantedPermissionTurnsLocationSecurityOnOnlyIfItWasOff() {
        val permission = FakePermission(granted = false, enabled = true)
        val viewModel = viewModel(permission)

        viewModel.onUiEvent(OnGeoLocationNextClicked)
        viewModel.onUiEvent(OnRequestLocationPermissionConsumed)
        // The grant writes nothing because the fake still reports the setting enabled, yet the
        // state still gets update and decided.
        viewModel.onUiEvent(OnLocationPermissionResult(true))

        assertEquals(emptyList<Boolean>(), permission.writes)
        assertEquals(state(update = true, decided = true), viewModel.viewState.value)
    }

    @Test
    fun switchingTheToggleOffDisablesWithoutAnyPrompt() {
        val permission = FakePermission(granted = true, enabled = true)
        val viewModel = viewModel(permission)

        // The toggle event alone publishes no change. The disabling write happens on Next, which
        // sets decided without update, and consuming decided returns the state to the default.
        viewModel.onUiEvent(OnToggleSwitchStateChanged(false))
        assertEquals(state(), viewModel.viewState.value)
        viewModel.onUiEvent(OnGeoLocationNextClicked)

        assertEquals(listOf(false), permission.writes)
        assertEquals(state(decided = true), viewModel.viewState.value)
        viewModel.onUiEvent(OnLocationPermissionDecidedStatusConsumed)
        assertEquals(state(), viewModel.viewState.value)
    }
}
