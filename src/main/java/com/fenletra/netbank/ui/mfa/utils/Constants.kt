/*
 * Collects string keys for the MFA screens. One is an argument key for deep-link content. The rest
 * are tag strings that identify elements of the change-password action, the user location details
 * screen and its confirmation alert dialog.
 */
package com.fenletra.netbank.ui.mfa.utils

object Constants {

    /**
     * Key for the MFA deep-link content argument. The code that stores the content and the code
     * that reads it must both use this same key.
     */
    const val ARG_MFA_DEEPLINK_CONTENT = "MfaDeepLinkValues"

    /**
     * The value is the generic "button_primary", so it can match other primary buttons in the same
     * tree.
     */
    const val TAG_CHANGE_PASSWORD_CTA = "button_primary"

    const val TAG_USER_DETAILS_SCREEN = "UserLocationDetailsScreen"

    const val TAG_USER_DETAILS_SCREEN_TITLE = "UserLocationDetailsScreenTitle"

    const val TAG_USER_DETAILS_SCREEN_DESCRIPTION = "UserLocationDetailsScreenDescription"

    const val TAG_USER_DETAILS_SCREEN_AGENT = "UserLocationDetailsScreenAgent"

    const val TAG_USER_DETAILS_SCREEN_DATE_TIME = "UserLocationDetailsScreenDateTime"

    const val TAG_USER_DETAILS_SCREEN_LOCATION = "UserLocationDetailsScreenLocation"

    const val TAG_USER_DETAILS_SCREEN_YES_CTA = "UserLocationDetailsScreenYesCta"

    const val TAG_USER_DETAILS_SCREEN_NO_CTA = "UserLocationDetailsScreenNoCta"

    const val TAG_USER_DETAILS_SCREEN_RESULT_BODY = "UserLocationDetailsScreenResultBody"

    // alert dialog
    const val TAG_NO_CONFIRM_DIALOG_DESCRIPTION = "alert_dialog_description"

    const val TAG_NO_CONFIRM_DIALOG_PRIMARY_BUTTON = "alert_dialog_confirm_button_primary"

    const val TAG_NO_CONFIRM_DIALOG_SECONDARY_BUTTON = "alert_dialog_dismiss_button_secondary"
}
