package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Every field is nullable, including the instalment list and threshold flag.
 */
data class TransactionData(
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("transactionId")
    val transactionId: String?,
    @JsonFieldName("underInstalmentThreshold")
    val underInstalmentThreshold: Boolean?,
    @JsonFieldName("instalments")
    val instalments: List<InstalmentData>?,
)
