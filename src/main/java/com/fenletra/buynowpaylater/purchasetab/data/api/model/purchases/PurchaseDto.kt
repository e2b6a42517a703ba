/*
 * Gson model for one entry of PurchasesResponse.purchases, holding display strings and an amount
 * as Double. Every field is nullable. Body, lateFeeLabel and category default to null when the
 * class is built from Kotlin.
 */
package com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases

import com.google.gson.annotations.SerializedName

data class PurchaseDto(

    @SerializedName("transactionId")
    val transactionId: String?,

    @SerializedName("header")
    val header: String?,

    @SerializedName("body")
    val body: String? = null,

    @SerializedName("lateFeeLabel")
    val lateFeeLabel: String? = null,

    @SerializedName("timeStamp")
    val timeStamp: String?,

    @SerializedName("dateDescription")
    val dateDescription: String?,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("amount")
    val amount: Double?,

)
