/*
 * Groups password rules with a strength warning and an optional dialogue.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PasswordStrength(
    val rules: List<PasswordRule>,
    val passwordStrengthWarning: PasswordStrengthWarning,
    val dialogue: Dialogue? = null
)
