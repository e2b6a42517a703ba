/*
 * Drives the page that shows the mobile number held in the shared registration model and lets the
 * user accept it, call to change it or ask for help. onLoad either closes the flow or reports a
 * "confirm-payid" page view and shows the data. Each handler reports its interaction before it
 * tells the view what to do next.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdMobileDetailsView

class PayIdMobileDetailsPresenter(
    private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    private val model: PayIdRegistrationModel
) : BaseMvpPresenter<PayIdMobileDetailsView>() {

    /**
     * Read once, when the presenter is built. It is null when the model has no registration data,
     * and then reports carry no formtype entry.
     */
    val aliasType: AliasType? = model.registrationData?.aliasType

    fun onLoad() {
        // With no registration data there is nothing to show, so the flow closes and no page view
        // is reported.
        if (model.registrationData == null) {
            view.closeRegistration()
        } else {
            payIdRegistrationAnalytics.trackPage(PAGE_NAME, aliasType)
            // The !! relies on the null check just above.
            view.showMobileView(model.registrationData!!)
        }
    }

    fun onCallNumberClicked() {
        payIdRegistrationAnalytics.trackInteraction(PAGE_NAME, ACTION_CALL, aliasType)
        view.showDialer()
    }

    fun onHelpRequested(formattedPayId: String) {
        payIdRegistrationAnalytics.trackInteraction(PAGE_NAME, ACTION_HELP, aliasType)
        view.showHelpView(formattedPayId)
    }

    fun onDataConfirmed() {
        payIdRegistrationAnalytics.trackInteraction(PAGE_NAME, ACTION_NEXT, aliasType)
        view.loadAccountDetailsPage()
    }

    fun onCancelClicked() {
        payIdRegistrationAnalytics.trackInteraction(PAGE_NAME, ACTION_CANCEL, aliasType)
    }

    /**
     * The result is returned to the caller, which decides what false means for the back press.
     */
    fun onBackClicked(): Boolean {
        // Disable back for this page
        return false
    }

    /**
     * These strings equal MOBILE_DETAILS_PAGE_NAME, MOBILE_DETAILS_CALL_MOBILE_CLICKED and
     * MOBILE_DETAILS_HELP_REQUESTED in PayIdRegistrationAnalytics, so both sources report the same
     * values.
     */
    companion object {
        private const val PAGE_NAME = "confirm-payid"
        private const val ACTION_CANCEL = "cancel"
        private const val ACTION_NEXT = "next"
        private const val ACTION_CALL = "call-to-change-mobile-number"
        private const val ACTION_HELP = "not-the-right-number"
    }
}
