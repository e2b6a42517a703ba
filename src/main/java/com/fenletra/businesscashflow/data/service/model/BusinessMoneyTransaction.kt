/*
 * Gson maps one money transaction from JSON keys that match each property name. Every field is
 * nullable, so a missing key gives null. amount nests a MoneyCurrency and accountIdentifier nests
 * an AccountIdentifier.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * category defaults to null when it is not passed to the constructor.
 */
data class BusinessMoneyTransaction(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("timestamp") val timestamp: String?,
    @field:SerializedName("amount") val amount: MoneyCurrency?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("excluded") val excluded: Boolean?,
    @field:SerializedName("accountIdentifier") val accountIdentifier: AccountIdentifier?,
    @field:SerializedName("category") val category: String? = null,
)
