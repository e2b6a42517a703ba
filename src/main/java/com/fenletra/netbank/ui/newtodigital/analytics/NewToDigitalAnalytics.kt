/*
 * Holds the string constants that the new-to-digital registration presenters pass into page and
 * interaction tracking. Every page uses the same section and sub-section, and each page adds a
 * page name plus, where it applies, action names and a milestone. Some action values repeat across
 * pages, so events can only be told apart by page name together with action.
 */
package com.fenletra.netbank.ui.newtodigital.analytics

object NewToDigitalAnalytics {

    /**
     * Every tracked page and interaction in this flow sends these two values as its section and
     * sub-section.
     */
    const val NEW_TO_DIGITAL_SECTION = "origination"
    const val NEW_TO_DIGITAL_SUB_SECTION = "registration-new-to-digital"

    // Phone number missing page
    const val MOBILE_MISSING_PAGE_NAME = "no-mobile-exists"
    const val MOBILE_MISSING_ACTION_CALL = "call-button"

    // DDA_INFO page
    const val DDA_INFO_PAGE_NAME = "dda-info"

    // DDA account selection page
    const val DDA_SELECTION_PAGE_NAME = "dda-select"
    const val DDA_SELECTION_ACTION_SELECT_ACCOUNT = "account-picker-button"
    const val DDA_SELECTION_ACTION_NEXT = "next-button"

    // Almost there page
    const val ACCEPT_TNC_PAGE_NAME = "almost-there"
    /**
     * Milestones are attached only to particular events, for example the accept-terms interaction,
     * rather than to every page view.
     */
    const val ACCEPT_TNC_MILESTONE = "rego-temp-password-complete"
    const val ACCEPT_TNC_ACTION_ACCEPT_TNC = "accept-button"
    const val ACCEPT_TNC_ACTION_DECLINE_TNC = "decline-button"
    const val ACCEPT_TNC_ACTION_ERROR = "error-response"
    const val ACCEPT_TNC_ACTION_ELECTRONIC_BANKING = "electronic-banking-terms-link"
    const val ACCEPT_TNC_ACTION_FINANCIAL_SERVICES = "financial-services-guide-link"

    // Password info page
    const val PASSWORD_INFO_PAGE_NAME = "password-info"
    const val PASSWORD_INFO_MILESTONE = "rego-temp-password-start"

    // Password entry page
    const val PASSWORD_ENTRY_PAGE_NAME = "create-password"
    /**
     * Private so callers use the per-page aliases below, which all resolve to this one value. The
     * accept-terms error constant above is a separate literal with the same text.
     */
    private const val ERROR_RESPONSE = "error-response"
    const val PASSWORD_ENTRY_ACTION_ERROR = ERROR_RESPONSE

    // Password success page
    const val PASSWORD_SUCCESSFUL_PAGE_NAME = "password-successful"
    const val PASSWORD_SUCCESSFUL_ACTION_ERROR = ERROR_RESPONSE

    // NetCode Stepup page
    const val NETCODE_STEPUP_PAGE_NAME = "enter-netcode"
    /**
     * Resend, skip and verify are separate actions, so the skip and verify paths of the NetCode
     * step can be counted apart.
     */
    const val NETCODE_STEPUP_ACTION_RESEND = "resend-requested"
    const val NETCODE_STEPUP_ACTION_SKIP = "without-netcode-click-next-button"
    const val NETCODE_STEPUP_ACTION_VERIFY = "with-netcode-click-next-button"

    // Incomplete Rego page
    const val PRE_MOBILE_REGISTRATION_PAGE_NAME = "incomplete-rego-resume"
    const val PRE_MOBILE_REGISTRATION_MILESTONE = "rego-temp-password-resume"
    const val PRE_MOBILE_REGISTRATION_ACTION_ERROR = ERROR_RESPONSE

    // Set Pin page
    const val SET_PIN_PAGE_NAME = "set-pin"
    /**
     * The set-pin and confirm-pin skip actions carry identical strings, so only the page name
     * separates which pin screen the user skipped from.
     */
    const val SET_PIN_ACTION_SKIP = "skip-button"
    const val SET_PIN_ACTION_SKIP_OK = "skip-ok-button"
    const val SET_PIN_ACTION_SKIP_CANCEL = "skip-cancel-button"

    // Confirm Pin page
    const val CONFIRM_PIN_PAGE_NAME = "confirm-pin"
    const val CONFIRM_PIN_ACTION_SKIP = "skip-button"
    const val CONFIRM_PIN_ACTION_SKIP_OK = "skip-ok-button"
    const val CONFIRM_PIN_ACTION_SKIP_CANCEL = "skip-cancel-button"
}
