package com.fenletra.billsense.data.model

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Every field is nullable with a default, so a payload missing any key still builds an instance.
 * The two flags default to false rather than null, but an explicit JSON null can still leave them
 * null. Serializable lets the whole card travel in a Bundle or Intent.
 */
data class CreditCardInfo(
    @JsonFieldName(value = "creditCardName") val cardName: String? = null,
    @JsonFieldName(value = "accountId") val accountId: Int? = null,
    @JsonFieldName(value = "dueInDaysCount") val dueInDaysCount: Int? = null,
    @JsonFieldName(value = "dueDate") val dueDate: String? = null,
    @JsonFieldName(value = "lastStatementDate") val lastStatementDate: String? = null,
    @JsonFieldName(value = "minimumAmountDue") val minimumAmountDue: CurrencyAmount? = null,
    @JsonFieldName(value = "closingAmount") val closingAmount: CurrencyAmount? = null,
    @JsonFieldName(value = "totalRemainingToPay") val totalRemainingToPay: CurrencyAmount? = null,
    @JsonFieldName(value = "minimumRemainingToPay") val minimumRemainingToPay: CurrencyAmount? = null,
    @JsonFieldName(value = "accountNumberHash") val accountNumberHash: String? = null,
    @JsonFieldName(value = "isPaymentArranged") val isPaymentArranged: Boolean?=false,
    @JsonFieldName(value = "overdueAmount") val overdueAmount: CurrencyAmount? = null,
    @JsonFieldName(value = "isEligibleForArrears") val isEligibleForArrears: Boolean?=false,

    ) : Serializable
