/*
 * Maps deep-link URI paths to the routes that BuyNowPayLaterNavImpl.handleByPath dispatches on.
 */
package com.fenletra.buynowpaylater.ui.navigation

enum class DeeplinkPath(val path: String) {
    EMPTY(""),
    ACTIVATION("/activation"),
    APP_LINK("/applink"),
    ACCOUNT_DETAILS("/accountdetails"),
    SPEND_CAP("/dynamicspendcap"),
    SPEND_LIMIT("/dynamicspendlimits"),
    REPAYMENT_SELECTOR("/repaymentsselector"),
    CLOSE_ACCOUNT("/closeaccount"),
    ;

    companion object {
        /**
         * Runs a linear exact-match search and returns null for unknown paths, e.g. /spendcap,
         * because SPEND_CAP's path is /dynamicspendcap.
         */
        fun valueOfOrNull(path: String): DeeplinkPath? = values().firstOrNull { it.path == path }
    }
}
