/*
 * Drives the pay-name confirmation page. onLoad reports a "confirm-name" page view and shows the
 * registration data, or closes the flow when there is none. Confirming reports "next" and then
 * opens the confirm page.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdPayNameView

class PayIdPayNamePresenter(
    private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    private val model: PayIdRegistrationModel
) : BaseMvpPresenter<PayIdPayNameView>() {

    /**
     * Taken from the model once, at construction.
     */
    val aliasType: AliasType? = model.registrationData?.aliasType

    fun onLoad() {
        if (model.registrationData == null) {
            view.closeRegistration()
        } else {
            payIdRegistrationAnalytics.trackPage(PAGE_NAME, aliasType)
            view.showView(model.registrationData!!)
        }
    }

    fun onDataConfirmed() {
        payIdRegistrationAnalytics.trackInteraction(
            pageName = PAGE_NAME,
            interaction = ACTION_NEXT,
            type = aliasType
        )

        // Falls back to PHONE when the model has no alias type, so the confirm page always gets a
        // type. For example, null registrationData yields PHONE.
        view.loadConfirmPage(
            aliasType ?: AliasType.PHONE
        )
    }

    companion object {
        private const val PAGE_NAME = "confirm-name"
        private const val ACTION_NEXT = "next"
    }
}
