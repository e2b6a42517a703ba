/*
 * Shows a list of claims on its view and reports analytics for it, picking the page name by
 * whether the product is home insurance ("hi-") or not ("mi-"). onCreateView must run before
 * onClaimClick, because it stores the isHomeInsurance flag that the click's interaction event
 * reads.
 */
package com.fenletra.netbank.feature.homeinsurancehub

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceClaimsTrackerView

class InsuranceClaimsTrackerPresenter(
    val analytics: Analytics
) : BaseMvpPresenter<InsuranceClaimsTrackerView>() {

    var isHomeInsurance = false

    fun onCreateView(claimsTrackerDetails: ClaimsTrackerDetails, isHomeInsurance: Boolean) {
        this.isHomeInsurance = isHomeInsurance
        view.showClaims(claimsTrackerDetails)
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("cards-accounts")
                .pageName(if (this.isHomeInsurance) "hi-track-multiple-claims" else "mi-track-multiple-claims")
                .productId(if (isHomeInsurance) "INSHI50000000000" else "NS5000000000000")
                .build()
        )
    }

    fun onClaimClick(deepLink: String?, claimNumber: String?) {
        // Both values must be non-null. The claim number is appended to the deep link with no
        // separator, and if either value is null nothing is opened or tracked.
        deepLink?.let { link ->
            claimNumber?.let {
                view.onLinkPressed(link + it)

                analytics.trackInteraction(
                    TrackInteractionDto.Builder()
                        .pageName(if (isHomeInsurance) "hi-track-multiple-claims" else "mi-track-multiple-claims")
                        .section("cards-accounts")
                        .interaction("view-claim")
                        .build()
                )
            }
        }
    }
}
