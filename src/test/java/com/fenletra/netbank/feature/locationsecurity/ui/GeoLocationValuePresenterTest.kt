/*
 * Checks a presenter that keeps the location-security setting and its switch in line with the
 * device's permission and location service. Every presenter in a test gets its own FakePermission
 * but shares one recording view proxy, so all view calls land in one ordered list. The tests
 * compare that list and the values written to the fake.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.ui.location.LocationPermission
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeoLocationValuePresenterTest {

    /**
     * The three flags answer the permission queries; setGeoLocationEnabled logs each value in
     * writes and also updates enabled, so a later read sees the write.
     */
    private class FakePermission(var enabled: Boolean, var granted: Boolean, var service: Boolean) : LocationPermission {
        val writes = mutableListOf<Boolean>()
        override fun isGeoLocationEnabled() = enabled
        override fun setGeoLocationEnabled(enabled: Boolean) { writes += enabled; this.enabled = enabled }
        override fun isNativePermissionGranted() = granted
        override fun isServiceEnabled() = service
    }

    /**
     * Shared by every presenter made in one test, so expected entries follow the order in which
     * the presenters were driven.
     */
    private val calls = mutableListOf<String>()
    private var showRationale = false
    /**
     * Only methods declared on GeoLocationValueView are logged. Every call returns null except
     * shouldShowLocationPermissionRationale, which returns showRationale.
     */
    private val locationView = Proxy.newProxyInstance(
        GeoLocationValueView::class.java.classLoader, arrayOf(GeoLocationValueView::class.java)
    ) { _, method, args ->
        if (method.declaringClass == GeoLocationValueView::class.java) {
            // A single Boolean argument is appended in brackets, so a call with true logs
            // "setGeoLocationEnabled(true)". Calls with no arguments (args is null) or with other
            // arguments log the bare name.
            calls += method.name + (args?.singleOrNull()?.takeIf { it is Boolean }?.let { "($it)" } ?: "")
        }
        if (method.name == "shouldShowLocationPermissionRationale") showRationale else null
    } as GeoLocationValueView
    private val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics

    private fun presenter(permission: LocationPermission) =
        GeoLocationValuePresenter(permission, analytics, DeviceUtils(RuntimeEnvironment.getApplication()))
            .also { it.attachView(locationView) }

    @Test
    fun theScreenAsksToTurnOnLocationOnlyWhenTheSettingIsOnButTheSystemIsNot() {
        presenter(FakePermission(enabled = true, granted = true, service = true)).onViewActive()
        // Of the three, only setting-on with the service off turns the switch off and calls
        // showPermissionOrService; the other two show the settings with the stored value.
        presenter(FakePermission(enabled = true, granted = true, service = false)).onViewActive()
        presenter(FakePermission(enabled = false, granted = false, service = false)).onViewActive()

        assertEquals(
            listOf(
                "setGeoLocationEnabled(true)", "showGeoLocationSettings",
                "setGeoLocationEnabled(false)", "showPermissionOrService",
                "setGeoLocationEnabled(false)", "showGeoLocationSettings"
            ),
            calls
        )
    }

    @Test
    fun switchingOnNeedsThePermissionAndTheLocationService() {
        val ready = FakePermission(enabled = false, granted = true, service = true)
        val serviceOff = FakePermission(enabled = false, granted = true, service = false)
        val noPermission = FakePermission(enabled = false, granted = false, service = true)

        // Each fake lacks at most one thing, so each prompt maps to one cause. Ready writes true;
        // service off asks to enable the service; no permission asks for it; neither of the last
        // two writes.
        presenter(ready).onGeoLocationSwitchChanged(true)
        presenter(serviceOff).onGeoLocationSwitchChanged(true)
        presenter(noPermission).onGeoLocationSwitchChanged(true)

        assertEquals(listOf(true), ready.writes)
        assertEquals(emptyList<Boolean>(), serviceOff.writes)
        assertEquals(emptyList<Boolean>(), noPermission.writes)
        assertEquals(
            listOf("setGeoLocationEnabled(true)", "showGeoLocationSettings", "requestEnableLocationService", "requestLocationPermission"),
            calls
        )
    }

    @Test
    fun switchingOffAppliesAtOnce() {
        val permission = FakePermission(enabled = true, granted = true, service = true)

        // Switching off checks nothing: false is written at once and the settings are shown.
        presenter(permission).onGeoLocationSwitchChanged(false)

        assertEquals(listOf(false), permission.writes)
        assertEquals(listOf("setGeoLocationEnabled(false)", "showGeoLocationSettings"), calls)
    }

    @Test
    fun aFinalDenialOffersTheSettingsPageWhileADenialWithRationaleDoesNothing() {
        val permission = FakePermission(enabled = false, granted = false, service = true)
        val presenter = presenter(permission)

        // With the rationale flag true the presenter only queries and stops; with false the same
        // query leads to requestLocationPermissionSettings.
        showRationale = true
        presenter.onLocationPermissionResult(false)
        showRationale = false
        presenter.onLocationPermissionResult(false)

        assertEquals(listOf("shouldShowLocationPermissionRationale", "shouldShowLocationPermissionRationale", "requestLocationPermissionSettings"), calls)
        assertEquals(emptyList<Boolean>(), permission.writes)
    }
}
