package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content

import json.JsonFieldName

/**
 * Every text and link field is optional, so a screen may render with only some parts.
 */
data class RepaymentContentItem(
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("subtitle")
    val subtitle: String?,
    @JsonFieldName("icon")
    val icon: String?,
    @JsonFieldName("actionButton")
    val actionButton: String?,
    @JsonFieldName("actionButtonUrl")
    val actionButtonUrl: String?,
)
