/*
 * Analytics details for a button tap: the interaction is required, and every other field defaults
 * to null.
 */
package com.fenletra.travelbooking.ui

import androidx.annotation.Keep

@Keep
data class ButtonAnalytics(
    val interaction: String,
    val page: String? = null,
    val section: String? = null,
    val subsection: String? = null,
    val milestone: String? = null,
    val contextData: Map<String, String>? = null
)
