/*
 * Trailing label text with accessibility data and extra properties; unlike Title, every argument
 * must be passed.
 */
package com.fenletra.partnerships.business.servicesummary

data class TrailingLabel(
    val text: String,
    val accessibilityLabel: String?,
    val accessibilityUserInputLabels: List<String>?,
    val accessibilityHints: List<String>?,
    val extraProperties: List<ExtraProperty>?
)
