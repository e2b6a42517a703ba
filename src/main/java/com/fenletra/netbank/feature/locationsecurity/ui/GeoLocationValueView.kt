/*
 * Contract the presenter uses to drive the location-security screen: permission and service
 * requests, the switch state, and which of two groups is visible.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import android.app.Activity
import com.fenletra.netbank.base.BaseMvpView

interface GeoLocationValueView : BaseMvpView {

    fun showPrivacyPolicy()

    /**
     * Takes the check as a function so the presenter needs no Activity.
     */
    fun shouldShowLocationPermissionRationale(function: (Activity) -> Boolean): Boolean
    fun requestLocationPermission()
    fun requestLocationPermissionSettings()
    fun showLocationPermissionSetting()

    fun requestEnableLocationService()
    fun showSystemLocationService()

    fun setGeoLocationEnabled(enabled: Boolean)
    fun showGeoLocationSettings()
    fun showPermissionOrService()
}
