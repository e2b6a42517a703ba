package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Maps the repayments payload; the error text arrives under the JSON key "failure". A missing
 * collections flag reads as false.
 */
data class RepaymentsData(
    @JsonFieldName("failure")
    val errorMessage: String?,
    @JsonFieldName("emptyState")
    val emptyState: String?,
    @JsonFieldName("emptyStateV2")
    val emptyStateV2: String?,
    @JsonFieldName("endOfListMessage")
    val endOfListMessage: String?,
    @JsonFieldName("pageToken")
    val pageToken: String?,
    @JsonFieldName("nextPayment")
    val nextPayment: NextPaymentData?,
    @JsonFieldName("transactions")
    val transactions: List<TransactionData>?,
    @JsonFieldName("isBNPLAccountInCollections")
    val isAccountInCollections: Boolean = false,
)
