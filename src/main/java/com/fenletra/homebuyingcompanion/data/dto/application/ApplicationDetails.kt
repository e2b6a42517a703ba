package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every field is nullable except isThirdPartyBankingApplication, a plain Boolean, so callers must
 * handle a null for any other field. Each c_2 key matches its property name here, so renaming a
 * property leaves the key unchanged; both loanType and loanTypes are kept.
 */
data class ApplicationDetails (
        @field:c_2("balance") val balance: CurrencyAmount?,
        @field:c_2("expiry") val expiry: Expiry?,
        @field:c_2("loanTerm") val loanTerm: String?,
        @field:c_2("status") val status: String?,
        @field:c_2("number") val number: String?,
        @field:c_2("documentTypeId") val documentTypeId: String?,
        @field:c_2("isThirdPartyBankingApplication") val isThirdPartyBankingApplication: Boolean,
        @field:c_2("loanType") val loanType: String?,
        @field:c_2("loanTypes") val loanTypes: List<String>?,
        @field:c_2("buyerType") val buyerType: String?,
        @field:c_2("isInTransition") val isInTransition: Boolean?,
        @field:c_2("isUsingStrategicTracker") val isUsingStrategicTracker: Boolean?,
        @field:c_2("chlStatus") val chlStatus: String?,
        @field:c_2("originatingChannel") val originatingChannel: String?,
        @field:c_2("isSubmitted") val isSubmitted: Boolean?,
        @field:c_2("digitalHomeLoanToken") val digitalHomeLoanToken: String?
)
