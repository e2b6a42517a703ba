package com.fenletra.homehubinlife.data.dto

import serialization.JsonFieldName

/**
 * Pairs one home loan account number with the account numbers that may be linked to it; either may
 * be null.
 */
internal data class OffsetAccountsToLink(

    @JsonFieldName("homeLoanAccountNumber")
    val homeLoanAccountNumber: String?,

    @JsonFieldName("linkableDDAAccounts")
    val linkableDDAAccounts: List<String>?

)
