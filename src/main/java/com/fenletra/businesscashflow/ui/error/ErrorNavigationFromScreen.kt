/*
 * Identifies which screen opened the error page, and so which analytics event is sent.
 */
package com.fenletra.businesscashflow.ui.error

public enum class ErrorNavigationFromScreen {
    SETTINGS,
    SUMMARY,
    PERIOD_DETAIL
}
