/*
 * Drives the ATM detail screen: when the view is created it shows the details first and then logs
 * a page view, and direction clicks pass their coordinates straight to the view.
 */
package com.fenletra.netbank.feature.findus.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

internal class OfiAtmDetailPresenter @Inject constructor(
        val analytics: Analytics
) : BaseMvpPresenter<OfiAtmDetailView>() {

    fun onCreateView() {
        view.showOfiAtmDetails()
        // The page name comes from FIND_US_OFI_ATM_DETAILS, so changing that constant changes the
        // tracked page.
        analytics.trackPage(TrackPageDto.Builder()
                .section("locate-us")
                .pageName(FIND_US_OFI_ATM_DETAILS)
                .build())
    }

    fun onDirectionClicked(targetLocation: LatLng) {
        view.showAtmDirection(targetLocation)
    }
}
