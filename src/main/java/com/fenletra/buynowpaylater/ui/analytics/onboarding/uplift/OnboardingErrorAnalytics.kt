/*
 * Records a page-view analytics event for BNPL onboarding and maintenance error screens. The
 * public trackPage maps an error-type string to one private helper. That helper passes a fixed
 * subsection, page name and product id to the private overload, which builds a TrackPageV2Dto with
 * section bnpl and sends it through the injected Analytics.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift

import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract.ErrorType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

internal class OnboardingErrorAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackPage(errorType: String?) {
        // Matching compares against each ErrorType's value string; a null or unlisted type matches
        // no branch, so nothing is tracked.
        when (errorType) {
            ErrorType.ONBOARDING_ELIGIBLE_ACCOUNT.value -> {
                trackOnboardingEligibleAccount()
            }
            ErrorType.ONBOARDING_SAVE_ACCOUNT.value -> {
                trackOnboardingSaveAccount()
            }
            ErrorType.ONBOARDING_CHOOSE_PIN.value -> {
                trackOnboardingChoosePin()
            }
            ErrorType.ONBOARDING_ACTIVATE_CARD.value -> {
                trackOnboardingActivateCard()
            }
            ErrorType.MAINTENANCE_SAVE_ACCOUNT.value -> {
                trackMaintenanceSaveAccount()
            }
            ErrorType.MAINTENANCE_ELIGIBLE_ACCOUNT.value -> {
                trackMaintenanceEligibleAccount()
            }
        }
    }

    /**
     * Every event shares section bnpl; onboarding errors pass one product id and maintenance
     * errors another, so a maintenance save-account failure sends subsection maintenance with page
     * error-save-repayment-account.
     */
    private fun trackPage(subsection: String, page: String, salesProductId: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "bnpl",
                page = page,
                subSection = subsection,
                productId = salesProductId
            )
        )
    }

    private fun trackMaintenanceEligibleAccount() {
        trackPage("maintenance", "error-eligible-accounts", ";FE070")
    }

    private fun trackMaintenanceSaveAccount() {
        trackPage("maintenance", "error-save-repayment-account", ";FE070")
    }

    private fun trackOnboardingActivateCard() {
        trackPage("onboarding", "error-activate-card", ";FE069")
    }

    private fun trackOnboardingChoosePin() {
        trackPage("onboarding", "error-choose-pin-screen-load", ";FE069")
    }

    private fun trackOnboardingEligibleAccount() {
        trackPage("onboarding", "error-eligible-accounts", ";FE069")
    }

    private fun trackOnboardingSaveAccount() {
        trackPage("onboarding", "error-save-repayment-account", ";FE069")
    }
}
