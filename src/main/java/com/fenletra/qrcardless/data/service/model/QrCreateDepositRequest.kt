/*
 * Carries the body of a deposit creation request, which Gson writes to JSON under the key named by
 * each field's annotation.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * linkageIndicator defaults to Deposit when the caller omits it, agentId and creditCardNumber are
 * the only nullable fields, and location nests a LocationRequest object.
 */
data class QrCreateDepositRequest(
    @field:SerializedName("agentId")
    val agentId: String?,
    @field:SerializedName("accountName")
    val accountName: String,
    @field:SerializedName("accountNumber")
    val accountNumber: String,
    @field:SerializedName("accountType")
    val accountType: String,
    @field:SerializedName("linkageIndicator")
    val linkageIndicator: String = "Deposit",
    @field:SerializedName("isDepositNow")
    val isDepositNow: Boolean,
    @field:SerializedName("isFirstTimePayment")
    val isFirstTimePayment: Boolean,
    @field:SerializedName("location")
    val location: LocationRequest,
    @field:SerializedName("transactionComment")
    val transactionComment: String,
    @field:SerializedName("creditCardNumber")
    val creditCardNumber: String?,
)
