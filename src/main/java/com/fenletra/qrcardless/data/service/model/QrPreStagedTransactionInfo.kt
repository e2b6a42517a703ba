/*
 * Describes a pre-staged transaction as decoded by Gson: identifiers, state and three date strings
 * kept as raw text, plus a nested QrAccount object. Every field is nullable, so absent keys become
 * null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrPreStagedTransactionInfo(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("transactionType")
    val transactionType: String?,
    @SerializedName("accessCode")
    val accessCode: String?,
    @SerializedName("transactionState")
    val transactionState: String?,
    @SerializedName("dateCreated")
    val dateCreated: String?,
    @SerializedName("dateValidFrom")
    val dateValidFrom: String?,
    @SerializedName("dateValidTo")
    val dateValidTo: String?,
    @SerializedName("account")
    val account: QrAccount?
)
