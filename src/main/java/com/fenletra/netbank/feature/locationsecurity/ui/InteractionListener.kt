/*
 * Declares callbacks for next clicks, privacy-policy clicks and location-permission requests.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

interface InteractionListener {
    fun onGeoLocationNextClicked()
    fun onPrivacyPolicyClicked()
    fun requestLocationPermission()
}
