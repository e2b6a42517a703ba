/*
 * Gathers fixed string and integer values in one object: click and alert event codes, query
 * parameter and argument keys, screen names, and labels for button styles and message kinds. Each
 * is a const val, so its value is inlined where it is read.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable.shared

/**
 * Class representing common constants
 */
object Constants {

    const val CLICKED = "Clicked"
    /**
     * The alert event codes 11 to 13 are kept apart from the plain click code 1, so every event
     * value stays distinct when compared.
     */
    const val CLICK_EVENT = 1
    const val ALERT_AFFIRMATION_BUTTON_CLICK_EVENT = 11
    const val ALERT_DISMISSIVE_BUTTON_CLICK_EVENT = 12
    const val ALERT_DIALOG_DISMISS_EVENT = 13
    const val QUERY_PARAM_SESSION_ID: String = "sessionId"
    const val QUERY_PARAM_DECISION_ID: String = "decisionId"
    const val URI_STRING_KEY: String = "uriString"
    const val TRANSACTION_APPROVED_SCREEN:String = "TransactionApprovedScreen"
    const val TRANSACTION_DECLINED_SCREEN:String = "TransactionDeclinedScreen"

    /**
     * Semantic constants for button styles and message kinds.
     */
    const val TERTIARY: String = "Tertiary"
    const val PRIMARY: String = "Primary"
    const val SECONDARY: String = "Secondary"

    const val LARGE_PRIMARY: String = "LargePrimary"
    const val SMALL_PRIMARY: String = "SmallPrimary"

    const val INFO: String = "Info"
    const val SUCCESS: String = "Success"
    const val WARNING: String = "Warning"
    const val CRITICAL: String = "Critical"
    const val DECLINED: String = "Declined"
}
