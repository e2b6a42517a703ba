package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

/**
 * Every field except isFirstTimePayment is nullable, so callers must handle any of them being
 * absent. isFirstTimePayment is false whenever a value isn't supplied for it.
 */
data class Transaction(
        @field:JsonFieldName("accessCode") val accessCode: String?,
        @field:JsonFieldName("accountName") val accountName: String?,
        @field:JsonFieldName("accountNumber") val accountNumber: String?,
        @field:JsonFieldName("formattedAccountNumber") val formattedAccountNumber: String?,
        @field:JsonFieldName("accountType") val accountType: String?,
        @field:JsonFieldName("value") val value: MoneyValue?,
        @field:JsonFieldName("dateCreated") val dateCreated: String?,
        @field:JsonFieldName("linkageIndicator") val linkageIndicator: String?,
        @field:JsonFieldName("transactionComment") val transactionComment: String?,
        @field:JsonFieldName("transactionId") val transactionId: String?,
        @field:JsonFieldName("transactionState") val transactionState: String?,
        @field:JsonFieldName("transactionType") val transactionType: String?,
        @field:JsonFieldName("isFirstTimePayment") val isFirstTimePayment: Boolean = false
)
