package com.fenletra.homehubinlife.data.dto

import serialization.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every field is nullable because any may be missing from the payload; the Kotlin name
 * linkedAccounts maps to the JSON key "linkedDDAAccounts".
 */
internal data class OffsetAccountDetailsResponse(

    @JsonFieldName("offsetEligibility")
    val offsetEligibility: Boolean?,

    @JsonFieldName("homeLoanAccount")
    val homeLoanAccount: Account?,

    @JsonFieldName("linkedDDAAccounts")
    val linkedAccounts: List<DirectDebitAccount>?,

    @JsonFieldName("totalLinkedBalance")
    val totalLinkedBalance: CurrencyAmount?,

    @JsonFieldName("hasLinkableAccounts")
    val hasLinkableAccounts: Boolean?

)
