/*
 * Same fields as Header, but each nullable field defaults to null, so Label(text) alone suffices.
 */
package com.fenletra.partnerships.business.servicesummary

public data class Label(
    public val text: String,
    public val accessibilityLabel: String? = null,
    public val accessibilityUserInputLabels: List<String>? = null,
    public val accessibilityHints: List<String>? = null,
    public val extraProperties: List<ExtraProperty>? = null,
)
