/*
 * Pairs one home loan account number with the string identifiers of the accounts that can be
 * linked to it.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class OffsetAccountsToLink(

    @SerializedName("homeLoanAccountNumber")
    val homeLoanAccountNumber: String?,

    @SerializedName("linkableDDAAccounts")
    val linkableDDAAccounts: List<String>?

)
