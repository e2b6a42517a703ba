/*
 * Holds one credit card account's details as Gson decodes them from JSON, each property tied to a
 * fixed key. Dates stay unparsed strings, money is a CurrencyAmount, and every property is
 * nullable.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call.
 * Missing keys then keep these defaults, including false for both flags, while an explicit JSON
 * null still gives null.
 */
data class CreditCardInfo(
    @SerializedName(value = "creditCardName") val cardName: String? = null,
    @SerializedName(value = "accountId") val accountId: Int? = null,
    @SerializedName(value = "dueInDaysCount") val dueInDaysCount: Int? = null,
    @SerializedName(value = "dueDate") val dueDate: String? = null,
    @SerializedName(value = "lastStatementDate") val lastStatementDate: String? = null,
    @SerializedName(value = "minimumAmountDue") val minimumAmountDue: CurrencyAmount? = null,
    @SerializedName(value = "closingAmount") val closingAmount: CurrencyAmount? = null,
    @SerializedName(value = "totalRemainingToPay") val totalRemainingToPay: CurrencyAmount? = null,
    @SerializedName(value = "minimumRemainingToPay") val minimumRemainingToPay: CurrencyAmount? = null,
    @SerializedName(value = "accountNumberHash") val accountNumberHash: String? = null,
    @SerializedName(value = "isPaymentArranged") val isPaymentArranged: Boolean?=false,
    @SerializedName(value = "overdueAmount") val overdueAmount: CurrencyAmount? = null,
    @SerializedName(value = "isEligibleForArrears") val isEligibleForArrears: Boolean?=false,

    ) : Serializable
