/*
 * Gson-mapped offset details for one home loan account: eligibility, linked accounts, their total
 * balance, and whether more accounts can be linked.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

/**
 * All fields are nullable, so a key missing from the JSON leaves its field null.
 */
data class OffsetAccountDetailsResponse(

    @SerializedName("offsetEligibility")
    val offsetEligibility: Boolean?,

    @SerializedName("homeLoanAccount")
    val homeLoanAccount: Account?,

    @SerializedName("linkedDDAAccounts")
    val linkedAccounts: List<DirectDebitAccount>?,

    @SerializedName("totalLinkedBalance")
    val totalLinkedBalance: CurrencyAmount?,

    @SerializedName("hasLinkableAccounts")
    val hasLinkableAccounts: Boolean?

)
