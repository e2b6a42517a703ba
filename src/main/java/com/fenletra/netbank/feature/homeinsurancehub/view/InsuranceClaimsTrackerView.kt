/*
 * Contract the claims tracker screen offers its presenter: show a claims list, or open a link.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails

interface InsuranceClaimsTrackerView : BaseMvpView {
    fun showClaims(claimsTrackerDetails: ClaimsTrackerDetails)

    fun onLinkPressed(url: String)
}
