/*
 * Checks a password against a PasswordRule, requiring its regex to match the whole password.
 */
package com.fenletra.netbank.business.zpoonboarding.model

fun PasswordRule.isValid(password: String): Boolean = Regex(this.regex).matches(password)
