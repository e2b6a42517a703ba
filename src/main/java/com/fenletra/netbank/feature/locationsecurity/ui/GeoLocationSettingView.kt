/*
 * Callbacks the presenter uses to drive the location-security screen: set the switch, request
 * permission or a location update, show dialogs, finish.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import android.app.Activity

import com.fenletra.netbank.base.BaseMvpView

interface GeoLocationSettingView : BaseMvpView {

    fun enableGeoLocation(isEnabled: Boolean)

    fun onLocationPermissionDecided()

    fun requestLocationPermission()

    fun shouldShowLocationPermissionRationale(function: (Activity) -> Boolean): Boolean

    fun requestLocationUpdate()

    fun showLocationPermissionDialog()

    fun showPrivacyPolicy()
}
