/*
 * Holds one text row; only text is required, and the accessibility fields and extra properties
 * default to null.
 */
package com.fenletra.partnerships.business.servicesummary

data class SublineRows(
    val text: String,
    val accessibilityLabel: String? = null,
    val accessibilityUserInputLabels: List<String>? = null,
    val accessibilityHints: List<String>? = null,
    val extraProperties: List<ExtraProperty>? = null
)
