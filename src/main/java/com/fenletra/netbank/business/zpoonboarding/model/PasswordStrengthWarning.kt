/*
 * Wraps a list of password strength levels that may itself be null.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PasswordStrengthWarning(val levels: List<PasswordStrengthLevel>?)
