/*
 * Describes one transaction record as Gson reads or writes it as JSON. Each property is bound to
 * its JSON key by a field-level SerializedName annotation, and the amount is held in a nested
 * MoneyValue.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except isFirstTimePayment is nullable, so callers must handle a null or absent
 * value. isFirstTimePayment defaults to false when the object is built in Kotlin without it.
 */
data class Transaction(
        @field:SerializedName("accessCode") val accessCode: String?,
        @field:SerializedName("accountName") val accountName: String?,
        @field:SerializedName("accountNumber") val accountNumber: String?,
        @field:SerializedName("formattedAccountNumber") val formattedAccountNumber: String?,
        @field:SerializedName("accountType") val accountType: String?,
        @field:SerializedName("value") val value: MoneyValue?,
        @field:SerializedName("dateCreated") val dateCreated: String?,
        @field:SerializedName("linkageIndicator") val linkageIndicator: String?,
        @field:SerializedName("transactionComment") val transactionComment: String?,
        @field:SerializedName("transactionId") val transactionId: String?,
        @field:SerializedName("transactionState") val transactionState: String?,
        @field:SerializedName("transactionType") val transactionType: String?,
        @field:SerializedName("isFirstTimePayment") val isFirstTimePayment: Boolean = false
)
