/*
 * Same fields as LeadingLabel: required text, plus accessibility and extra-property fields that
 * default to null.
 */
package com.fenletra.partnerships.business.servicesummary

data class PageTitle(
        val text: String,
        val accessibilityLabel: String? = null,
        val accessibilityUserInputLabels: List<String>? = null,
        val accessibilityHints: List<String>? = null,
        val extraProperties: List<ExtraProperty>? = null
)
