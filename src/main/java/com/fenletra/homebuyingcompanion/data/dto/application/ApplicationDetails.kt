/*
 * Holds one home-loan application's details as Gson reads them from JSON. Each
 * @field:SerializedName ties a JSON key to the backing field of the property with the same name.
 * The class is passive data with no methods beyond those a data class generates.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every property is nullable except isThirdPartyBankingApplication, a plain Boolean, so callers
 * must handle null for balance, expiry, status and every other field.
 */
data class ApplicationDetails (
        @field:SerializedName("balance") val balance: CurrencyAmount?,
        @field:SerializedName("expiry") val expiry: Expiry?,
        @field:SerializedName("loanTerm") val loanTerm: String?,
        @field:SerializedName("status") val status: String?,
        @field:SerializedName("number") val number: String?,
        @field:SerializedName("documentTypeId") val documentTypeId: String?,
        @field:SerializedName("isThirdPartyBankingApplication") val isThirdPartyBankingApplication: Boolean,
        @field:SerializedName("loanType") val loanType: String?,
        @field:SerializedName("loanTypes") val loanTypes: List<String>?,
        @field:SerializedName("buyerType") val buyerType: String?,
        @field:SerializedName("isInTransition") val isInTransition: Boolean?,
        @field:SerializedName("isUsingStrategicTracker") val isUsingStrategicTracker: Boolean?,
        @field:SerializedName("chlStatus") val chlStatus: String?,
        @field:SerializedName("originatingChannel") val originatingChannel: String?,
        @field:SerializedName("isSubmitted") val isSubmitted: Boolean?,
        @field:SerializedName("digitalHomeLoanToken") val digitalHomeLoanToken: String?
)
