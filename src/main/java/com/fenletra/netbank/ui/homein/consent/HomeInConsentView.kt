/*
 * Screen operations the consent presenter calls: showing consent, opening a link, navigating to
 * confirm details or manual registration, and showing the retrieval error.
 */
package com.fenletra.netbank.ui.homein.consent

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homein.models.HomeInContent

internal interface HomeInConsentView : BaseMvpView {
    fun showConfirmCustomerDetails(applicationNumber: String, offerCode: String?)

    fun showConsent(applicationNumber: String, homeInContent: HomeInContent, offerCode: String?)

    fun showDeepLink(deepLink: String)

    fun showManualRegistration()

    fun showRetrieveCustomerDetailsError()
}
