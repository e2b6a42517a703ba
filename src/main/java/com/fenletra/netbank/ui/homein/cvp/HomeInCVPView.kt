/*
 * The presenter calls this contract on the activity to open screens, start login or step-up,
 * render loaded content and show error dialogs.
 */
package com.fenletra.netbank.ui.homein.cvp

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homein.models.HomeInContent

interface HomeInCVPView : BaseMvpView {
    fun finish()

    fun preAuthenticateUser()
    /**
     * The activity must return the step-up outcome to the presenter through onUserSteppedUp.
     */
    fun preStepUpUser(applicationNumber: String)

    fun showCVP(applicationNumber: String, homeInContent: HomeInContent, offerCode: String?)
    fun showConsent(applicationNumber: String, offerCode: String?)
    fun showExperimentCvp(applicationNumber: String, offerCode: String?)
    fun showHasConsented(applicationNumber: String)

    fun showRetrieveConsentError()
    /**
     * The application number and offer code are kept so a retry can use them.
     */
    fun showRetrieveContentError(applicationNumber: String, offerCode: String?)
}
