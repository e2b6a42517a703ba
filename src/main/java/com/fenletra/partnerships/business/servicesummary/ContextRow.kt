/*
 * Row text with nullable accessibility label, input labels, hints and extra property lists.
 */
package com.fenletra.partnerships.business.servicesummary

data class ContextRow(
    val text: String,
    val accessibilityLabel: String?,
    val accessibilityUserInputLabels: List<String>?,
    val accessibilityHints:List<String>?,
    val extraProperties:List<ExtraProperty>?
)
