package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Holds the label texts shown on the payment page. Every property is nullable, so a key absent
 * from the JSON leaves it null.
 */
data class PageDataDto(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("accountLabel")
    val accountLabel: String?,
    @JsonFieldName("amountToSendLabel")
    val amountToSendLabel: String?,
    @JsonFieldName("recipientGetLabel")
    val recipientGetLabel: String?,
    @JsonFieldName("deliveryOptionLabel")
    val deliveryOptionLabel: String?,
    @JsonFieldName("nextButtonLabel")
    val nextButtonLabel: String?
)
