/*
 * Gson maps a fee, and every field is nullable; amount is a Double, so unlike Balance it can carry
 * binary rounding error.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

data class Fee(
    @SerializedName("accountGroup")
    val accountGroup: String?,
    @SerializedName("accountName")
    val accountName: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?
)
