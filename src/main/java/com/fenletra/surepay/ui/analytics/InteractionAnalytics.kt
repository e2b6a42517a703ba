/*
 * Holds the fields of one user interaction, which SurePayPlansAnalytics.trackInteraction sends.
 */
package com.fenletra.surepay.ui.analytics

data class InteractionAnalytics(
    val productId: String,
    val page: String,
    val interaction: String,
    val section: String,
    val subSection: String? = null
)
