package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import json.JsonFieldName

/**
 * A null list, meaning the key was absent, is distinct from an empty one.
 */
data class EligibleAccountsResponse(
    @JsonFieldName("eligibleAccounts")
    val eligibleAccounts: List<EligibleAccount>?,
)
