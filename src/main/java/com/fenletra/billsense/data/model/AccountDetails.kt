/*
 * Holds one account's identifying and display details, with each nullable property filled by Gson
 * from the JSON key of the same name.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any key missing from the JSON leaves its property null, so callers must handle null for every
 * field.
 */
data class AccountDetails(
    @SerializedName("accountName") val accountName: String?,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("accountNumberFormatted") val accountNumberFormatted: String?,
    @SerializedName("accountNumberHash") val accountNumberHash: String?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("accountDescription") val accountDescription: String?,
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("accountNickname") val accountNickname: String?
) : Serializable
