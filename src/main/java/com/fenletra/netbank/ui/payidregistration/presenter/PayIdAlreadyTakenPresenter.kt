/*
 * Reports analytics for the payid-already-registered page. onLoad tracks the page view, and the
 * back, call-button and call-link actions each track an interaction. Back also closes
 * registration, and the call button opens the dialer.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdAlreadyTakenView
import javax.inject.Inject

class PayIdAlreadyTakenPresenter @Inject constructor(
    private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    val model: PayIdRegistrationModel) : BaseMvpPresenter<PayIdAlreadyTakenView>() {

    /**
     * Captured at construction, so it is null if the model had no registration data at that point.
     */
    val aliasType = model.registrationData?.aliasType

    fun onBackClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            "payid-already-registered",
            "cancel",
            aliasType
        )
        view.closeRegistration()
    }

    fun onCallButtonClicked() {
        payIdRegistrationAnalytics
            .trackInteraction(
                "payid-already-registered",
                "call-button", aliasType
            )
        view.showDialer()
    }

    /**
     * This only tracks the tap and makes no view call.
     */
    fun onCallLinkClicked() {
        payIdRegistrationAnalytics
            .trackInteraction(
                "payid-already-registered",
                "call-link", aliasType
            )
    }

    fun onLoad() {
        payIdRegistrationAnalytics.trackPage(
            "payid-already-registered",
            aliasType
        )
    }
}
