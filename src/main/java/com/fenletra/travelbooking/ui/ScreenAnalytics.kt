/*
 * Page and section analytics identifiers for a screen, both required.
 */
package com.fenletra.travelbooking.ui

import androidx.annotation.Keep

@Keep
data class ScreenAnalytics(
    val page: String,
    val section: String
)
