package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import json.JsonFieldName

/**
 * One shape serves several repayment screens; unused fields stay null, including the button URL.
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
