/*
 * Holds one history entry decoded by Gson, where each of the ten JSON keys maps to a nullable
 * String. A key missing from the payload therefore leaves its field null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Amount and dates stay as raw text, and no number or date parsing happens here.
 */
data class QrHistoryResponse(
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("accountType")
    val accountType: String?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("transactionType")
    val transactionType: String?,
    @SerializedName("transactionComment")
    val transactionComment: String?,
    @SerializedName("dateCreated")
    val dateCreated: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("transactionState")
    val transactionState: String?,
    @SerializedName("agentNumber")
    val agentNumber: String?,
    @SerializedName("accessCode")
    val accessCode: String?
)
