/*
 * Notification action kinds, each paired with its text value.
 */
package com.fenletra.accounts.dashboard.business.model

enum class AccountNotificationActionType(val value: String) {
    DEEPLINK("Deeplink"),
    SSO("SSO"),
    EXTERNAL("External"),
    DISMISS("Dismiss"),
    /**
     * The empty value stands for an unrecognised action.
     */
    UNKNOWN("");
}
