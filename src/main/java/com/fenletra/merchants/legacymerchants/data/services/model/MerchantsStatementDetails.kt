package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Merchant Statement Details data class.
 *
 * @param yearlyStatements - List of yearly statements.
 */
data class MerchantsStatementDetails(
    @SerializedName("statementDetails")
    val yearlyStatements: List<MerchantsYearlyStatements>
)
