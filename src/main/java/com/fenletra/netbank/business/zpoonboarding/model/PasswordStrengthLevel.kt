/*
 * Describes one password strength level: identifier, label and optional suggestion.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PasswordStrengthLevel(
    val id: String,
    val label: String,
    val suggestion: String?,
)
