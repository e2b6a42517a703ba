/*
 * Enumerates the onboarding and maintenance error cases, each tied to the exact string key passed
 * as the navigation argument.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract

internal enum class ErrorType(val value: String) {
    ONBOARDING_ELIGIBLE_ACCOUNT("onboarding-eligible-accounts"),
    ONBOARDING_SAVE_ACCOUNT("onboarding-save-repayment-account"),
    ONBOARDING_CHOOSE_PIN("onboarding-choose-pin-screen-load"),
    ONBOARDING_ACTIVATE_CARD("onboarding-activate-card"),
    MAINTENANCE_ELIGIBLE_ACCOUNT("maintenance-eligible-accounts"),
    MAINTENANCE_SAVE_ACCOUNT("maintenance-save-repayment-account");

    companion object {
        /**
         * Exact, case-sensitive match, so "Onboarding-activate-card" returns null rather than an
         * entry.
         */
        fun fromKey(key: String?): ErrorType? {
            return ErrorType.entries.find { it.value == key }
        }
    }
}
