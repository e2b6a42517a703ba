/*
 * Contract the presenter calls to show the geolocation value proposition.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import com.fenletra.netbank.base.BaseMvpView

interface GeoLocationWhatsNewView : BaseMvpView {
    fun showGeoLocationValueProp()
}
