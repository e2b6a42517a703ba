/*
 * Describes one bank transaction as Gson maps it from JSON; every field is nullable, so any
 * missing key arrives as null and readers must check each field.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

data class TransactionData (
    @SerializedName("date")
    val date: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("amount_str")
    val amountStr: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("arrangement")
    val arrangement: String?,
    @SerializedName("product_family")
    val productFamily: String?,
    @SerializedName("account_masked")
    val accountMasked: String?,
    @SerializedName("account_name")
    val accountName: String?
)
