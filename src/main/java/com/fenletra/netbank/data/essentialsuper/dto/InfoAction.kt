/*
 * Carries an action string with its accessibility label and analytics tag, and each may be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class InfoAction(
    val action: String?,
    val accessibilityLabel: String?,
    val analyticsTag: String?,
)
