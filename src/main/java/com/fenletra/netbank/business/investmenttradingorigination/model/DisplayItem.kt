/*
 * Describes one displayed item; only copy is required, while title, accessibility text and url may
 * be null.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class DisplayItem(
    val title: String?,
    val copy: String,
    val accessibilityLabel: String?,
    val accessibilityHint: String?,
    val url: String?
)
