/*
 * Turns a take-me click into the view's showGeoLocationValueProp call.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import com.fenletra.netbank.base.BaseMvpPresenter

class GeoLocationWhatsNewPresenter : BaseMvpPresenter<GeoLocationWhatsNewView>() {

    fun onTakeMeClicked() {
        view.showGeoLocationValueProp()
    }
}
