/*
 * Holds an action string, accessibility label and analytics tag, all nullable.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class InfoActionDomain(
    val action: String?,
    val accessibilityLabel: String?,
    val analyticsTag: String?,
)
