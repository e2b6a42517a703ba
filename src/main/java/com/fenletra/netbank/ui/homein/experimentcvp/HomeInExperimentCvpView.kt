/*
 * Lists the calls HomeInExperimentCvpPresenter makes on its screen, implemented by
 * HomeInExperimentCvpActivity. checkConsent is the only one that returns a value to the presenter.
 */
package com.fenletra.netbank.ui.homein.experimentcvp

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent

interface HomeInExperimentCvpView : BaseMvpView {
    fun checkConsent(): Boolean
    fun finish()
    fun preAuthenticateUser()
    fun preStepUpUser(applicationNumber: String)
    fun showConfirmCustomerDetails(applicationNumber: String, offerCode: String?)
    fun showConsentError(applicationNumber: String)
    fun showDeepLink(deepLink: String)
    fun showExperimentCVP(
        applicationNumber: String,
        homeInExperimentContent: HomeInExperimentContent,
        offerCode: String?
    )
    fun showRetrieveContentError(applicationNumber: String)
    fun showRetrieveCustomerDetailsError()
}
