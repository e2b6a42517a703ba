/*
 * Gson model of one card or account entry.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The alternate names let one class read camelCase and PascalCase keys, and card-style keys such
 * as cardName or linkedAccountNumber. All fields are nullable, so an entry with none of these keys
 * gives an object of nulls.
 */
data class Account(
    @SerializedName(value = "accountName", alternate = ["AccountName", "cardName", "CardName"]) val name: String?,
    @SerializedName(
        value = "accountNumber", alternate = ["AccountNumber", "linkedAccountNumber", "LinkedAccountNumber"]
    ) val accountNumber: String?,
    @SerializedName(value = "availableFunds", alternate = ["AvailableFunds"]) val availableFunds: String?,
    @SerializedName(value = "salesProductCode", alternate = ["SalesProductCode"]) val salesProductCode: String?,
    @SerializedName(value = "cardNumber", alternate = ["CardNumber"]) val cardNumber: String?,
    @SerializedName(value = "additionalSlots", alternate = ["AdditionalSlots"]) val additionalSlots: List<String>?,
)
