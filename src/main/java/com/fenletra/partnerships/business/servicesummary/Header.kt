/*
 * Holds required header text plus nullable accessibility label, input labels, hints and extra
 * key-value properties.
 */
package com.fenletra.partnerships.business.servicesummary

public data class Header(
    public val text: String,
    public val accessibilityLabel: String?,
    public val accessibilityUserInputLabels: List<String>?,
    public val accessibilityHints: List<String>?,
    public val extraProperties: List<ExtraProperty>?,
)
