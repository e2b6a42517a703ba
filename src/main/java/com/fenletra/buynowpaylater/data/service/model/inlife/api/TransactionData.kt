/*
 * Gson model of one transaction with its description, id, under-threshold flag and instalments;
 * all are nullable, so a missing instalments list reads as null, not empty.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class TransactionData(
    @SerializedName("description")
    val description: String?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("underInstalmentThreshold")
    val underInstalmentThreshold: Boolean?,
    @SerializedName("instalments")
    val instalments: List<InstalmentData>?,
)
