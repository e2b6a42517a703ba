/*
 * Describes one account entry that Gson reads from JSON: its record key, account number, product
 * codes, balances and display labels. Every value stays a String, so amounts arrive already
 * formatted and each carries its own currency code. Only the two balances and status may be null.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

/**
 * Three properties differ from their JSON keys: balance reads accountBalance, availableFunds reads
 * availableBalance, and displayAmountLabelText reads displayAmountText.
 */
data class ActionSelector(
    @SerializedName("recordId")
    val recordId: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("formattedAccountNumber")
    val formattedAccountNumber: String, // used to display
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productSubCode")
    val productSubCode: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("accountBalance")
    val balance: String?,
    @SerializedName("availableBalance")
    val availableFunds: String?,
    @SerializedName("accountBalanceCurrencyCode")
    val accountBalanceCurrencyCode: String,
    @SerializedName("availableBalanceCurrencyCode")
    val availableBalanceCurrencyCode: String,
    @SerializedName("displayAccountName")
    val displayAccountName: String,
    @SerializedName("destinationView")
    val destinationView: String,
    @SerializedName("imageName")
    val imageName: String,
    @SerializedName("displayAmount")
    val displayAmount: String,
    @SerializedName("displayAmountText")
    val displayAmountLabelText: String, // used amount field label
    @SerializedName("displayAmountCurrencyCode")
    val displayAmountCurrencyCode: String,
    @SerializedName("status")
    val status: String?
)
