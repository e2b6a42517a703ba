/*
 * Holds the string constants used to tag analytics in the forced password change flow:
 * interaction, page and section names, and one product ID for each login type.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange

object ForcePasswordChangeAnalyticsTags {

    const val INTERACTION_CALL = "click-to-call"
    const val INTERACTION_BACK = "back"
    const val INTERACTION_NEXT = "next"
    const val INTERACTION_CHANGE_PASSWORD = "change-password"
    const val INTERACTION_LOGOUT = "logout"
    const val INTERACTION_OK = "ok"

    const val PAGE_CURRENT_PASSWORD = "current-password"
    const val PAGE_NEW_PASSWORD_INFO = "password-info"
    const val PAGE_NEW_PASSWORD = "new-password"
    const val PAGE_CONFIRMATION = "confirmation"
    const val PAGE_NOTIFY_CHANGE_PASSWORD = "notify"

    const val SECTION = "forced-password-change"

    /**
     * ChangePasswordActivity.createIntent picks one of these product IDs from the login type, and
     * falls back to the PIN ID when the type is null or unmatched.
     */
    const val PRODUCT_ID_PASSWORD = "SS991"
    const val PRODUCT_ID_BIOMETRIC = "SS992"
    const val PRODUCT_ID_PIN = "SS990"
}
