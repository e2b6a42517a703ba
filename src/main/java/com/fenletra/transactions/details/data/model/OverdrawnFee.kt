package com.fenletra.transactions.details.data.model

import serialization.JsonFieldName

/**
 * Only messageType is required; moreInfo and overdrawDetails default to null when the payload
 * omits them.
 */
data class OverdrawnFee(
    @JsonFieldName("feeDetails") val details: String?,
    @JsonFieldName("moreInfo") val moreInfo: MoreInfo? = null,
    @JsonFieldName("overdrawTransactionFeeDetail") val overdrawDetails: OverdrawTransactionDetails? = null,
    @JsonFieldName("overdrawMessageType") val messageType: String
)
