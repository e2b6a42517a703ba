/*
 * Holds optional error-page texts, an icon and an action link, with every field defaulting to
 * null.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error.viewitem

data class ErrorViewItem(
    val headerText: String? = null,
    val bodyText: String? = null,
    val icon: String? = null,
    val actionButtonText: String? = null,
    val actionButtonUrl: String? = null
)
