/*
 * Holds required heading text with the same nullable accessibility and extra-property fields as
 * Header.
 */
package com.fenletra.partnerships.business.servicesummary

public data class Heading(
    public val text: String,
    public val accessibilityLabel: String?,
    public val accessibilityUserInputLabels: List<String>?,
    public val accessibilityHints: List<String>?,
    public val extraProperties: List<ExtraProperty>?,
)
