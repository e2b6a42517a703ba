/*
 * Holds a nullable action string, accessibility label and analytics tag.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class CloseAction(
    val action: String?,
    val accessibilityLabel: String?,
    val analyticsTag: String?
)
