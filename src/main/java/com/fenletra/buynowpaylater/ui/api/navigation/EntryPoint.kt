/*
 * Entry points into BNPL screens, each tied to a lowercase path string.
 */
package com.fenletra.buynowpaylater.ui.api.navigation

enum class EntryPoint(val path: String) {
    ONBOARDING("activityfeed"),
    MANAGE_ACCOUNT("managerepaymentaccount"),
    DEEPLINK("deeplink"),
    CARD_VIEW("cardview"),
    INVALID("invalid");

    companion object {
        /**
         * Returns null when the name is null or no path matches.
         */
        fun getEntryTypeByName(name: String?): EntryPoint? {
            return values().find { it.path == name }
        }
    }
}
