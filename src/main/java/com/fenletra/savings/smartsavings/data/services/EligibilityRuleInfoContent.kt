package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * Every field is nullable, so a missing title, reason or action in the JSON leaves that property
 * null and callers must check each one.
 */
data class EligibilityRuleInfoContent(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("subtitle")
    val subtitle: String?,
    @field:JsonFieldName("reason1")
    val reason1: String?,
    @field:JsonFieldName("reason2")
    val reason2: String?,
    @field:JsonFieldName("reason3")
    val reason3: String?,
    @field:JsonFieldName("reason4")
    val reason4: String?,
    @field:JsonFieldName("reason5")
    val reason5: String?,
    @field:JsonFieldName("reason6")
    val reason6: String?,
    @field:JsonFieldName("actionText")
    val actionText: String?,
    @field:JsonFieldName("actionUri")
    val actionUri: String?
)
