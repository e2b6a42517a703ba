/*
 * Pairs label text with optional accessibility data and extra properties; each optional field
 * defaults to null.
 */
package com.fenletra.partnerships.business.servicesummary

data class LeadingLabel(
	val text : String,
	val accessibilityLabel : String? = null,
	val accessibilityUserInputLabels: List<String>? = null,
	val accessibilityHints: List<String>? = null,
	val extraProperties: List<ExtraProperty>? = null
)
