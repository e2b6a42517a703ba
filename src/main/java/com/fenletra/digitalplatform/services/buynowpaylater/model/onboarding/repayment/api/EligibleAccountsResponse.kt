/*
 * Wraps the eligible-accounts reply parsed from JSON.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import com.google.gson.annotations.SerializedName

/**
 * A missing key gives null, not an empty list.
 */
data class EligibleAccountsResponse(
    @SerializedName("eligibleAccounts")
    val eligibleAccounts: List<EligibleAccount>?,
)
