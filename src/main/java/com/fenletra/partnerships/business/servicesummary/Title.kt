/*
 * Title text with optional accessibility data and extra properties, each defaulting to null when
 * omitted.
 */
package com.fenletra.partnerships.business.servicesummary

data class Title(
    val text: String,
    val accessibilityLabel: String? = null,
    val accessibilityUserInputLabels: List<String>? = null,
    val accessibilityHints: List<String>? = null,
    val extraProperties: List<ExtraProperty>? = null
)
