/*
 * Immutable value record grouping page, section and product names with optional interaction and
 * context data.
 */
package com.fenletra.netbank.business.inappfeedback.model

/**
 * Only interaction has a default; contextData must be passed explicitly, even when null.
 */
data class TrackingData(
    val pageName: String,
    val section: String,
    val subSection: String,
    val productId: String,
    val interaction: String? = null,
    val contextData: Map<String, String>?
)
