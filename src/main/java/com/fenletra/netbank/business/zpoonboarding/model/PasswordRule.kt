/*
 * Holds one password rule's description, identifier and regex pattern as text.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class PasswordRule(val description: String, val ruleId: String, val regex: String)
