/*
 * Holds the set-pin screen texts, with an optional, nullable list of content lines.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem

data class SetPinViewItem(
    val headerText: String,
    val bodyText: String,
    val subtitle: String,
    val actionButtonText: String,
    val contents: List<String>?
)
