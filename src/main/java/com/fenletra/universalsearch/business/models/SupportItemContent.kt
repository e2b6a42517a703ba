/*
 * Pairs a support item's description text with its deeplink string.
 */
package com.fenletra.universalsearch.business.models

data class SupportItemContent(
    val description: String,
    val deeplink: String,
)
