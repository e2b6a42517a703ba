/*
 * Screen contract the detail presenter calls to render the details and to show directions to a
 * coordinate.
 */
package com.fenletra.netbank.feature.findus.presenter

import com.fenletra.netbank.base.BaseMvpView
import com.google.android.gms.maps.model.LatLng

internal interface OfiAtmDetailView : BaseMvpView {

    fun showOfiAtmDetails()

    fun showAtmDirection(targetLocation: LatLng)

}
