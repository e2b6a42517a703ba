/*
 * Holds the header, body, icon reference and action-button text for an error panel.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem

data class ErrorViewItem(
    val headerText: String,
    val bodyText: String,
    val icon: String,
    val actionButtonText: String
)
