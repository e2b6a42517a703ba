package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdSuccessView

/**
 * Reports the finished registration and handles the success page and its how-it-works steps.
 * onLoad sends a page view with the complete-registration milestone and both product ids. The done
 * and next handlers report an interaction, then close the flow or open the PayId hub. The alias
 * type from the shared model picks the how-it-works view and sets the formtype in every report.
 */
class PayIdSuccessPresenter(
    private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    model: PayIdRegistrationModel
) : BaseMvpPresenter<PayIdSuccessView>() {

    /**
     * Read from the model at construction. Because it is a var it can be reassigned later. Null
     * means no formtype in reports and no how-it-works view.
     */
    var aliasType: AliasType? = model.registrationData?.aliasType

    fun onLoad() {
        // Example: with "FE007" and "SS995" this yields "FE007,;SS995", which replaces the default
        // single product id in the page view.
        val productCodes = "%s,;%s".format(
            PayIdRegistrationAnalytics.PRODUCT_ID_ENTRY_POINT,
            PayIdRegistrationAnalytics.PRODUCT_ID_REGISTRATION
        )

        payIdRegistrationAnalytics.trackPage(
            pageName = pageName,
            type = aliasType,
            productId = productCodes,
            milestone = PayIdRegistrationAnalytics.MILESTONE_COMPLETE_REGISTRATION
        )
    }

    fun onBackClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            pageName = pageName,
            interaction = ACTION_DONE,
            type = aliasType
        )

        view.closeRegistration()
    }

    fun onHowItWorksClicked() {
        payIdRegistrationAnalytics.trackInteraction(
            pageName = pageName,
            interaction = ACTION_DONE,
            type = aliasType
        )

        // Only PHONE and EMAIL open a view; any other type, or null, leaves the page as it is
        // after the report.
        when (aliasType) {
            AliasType.PHONE -> view.showHowMobileWorks()
            AliasType.EMAIL -> view.showHowEmailWorks()
            else -> {
                // Do nothing.
            }
        }

    }

    companion object {
        /**
         * This matches SUCCESS_PAGE_NAME in PayIdRegistrationAnalytics, so every report from this
         * page, including clicks, uses that page name.
         */
        private const val pageName = "registration-complete"
        private const val ACTION_DONE = "done"
        private const val ACTION_NEXT = "next"
    }

    fun onHowItWorksCancelClicked() {
        view.closeRegistration()
    }

    /**
     * The step pages are reported under the offboarding page names, with the default entry-point
     * product id and milestone.
     */
    fun onHowItWorksStep1Loaded() {
        payIdRegistrationAnalytics.trackPage(
            pageName = PayIdRegistrationAnalytics.OFFBOARDING_1_PAGE_NAME,
            type = aliasType
        )
    }


    fun onHowItWorksStep2Loaded() {
        payIdRegistrationAnalytics.trackPage(
            pageName = PayIdRegistrationAnalytics.OFFBOARDING_2_PAGE_NAME,
            type = aliasType
        )
    }

    /**
     * This opens the PayId hub instead of closing the flow as the back and cancel handlers do.
     */
    fun onHowItWorksDoneClicked() {
        // click next from the offboarding experience
        payIdRegistrationAnalytics.trackInteraction(
            pageName = pageName,
            interaction = ACTION_NEXT,
            type = aliasType
        )

        view.showPayIdHub()
    }
}
