/*
 * Screen contract for insurance details: shows the flattened content rows and opens the url of a
 * pressed link.
 */
package com.fenletra.netbank.feature.homeinsurancehub

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem

interface InsuranceDetailsView : BaseMvpView {
    fun showInsuranceDetails(data: List<ContentItem>)
    fun onLinkPressed(url: String)
}
