package com.fenletra.billsense.data.model

import json.JsonFieldName

/**
 * A null list and an empty list are both possible and reach callers unchanged.
 */
data class EligibleAccountsResponse(
    @JsonFieldName("eligibleAccounts")
    val eligibleAccounts: List<EligibleAccount>?,
)
