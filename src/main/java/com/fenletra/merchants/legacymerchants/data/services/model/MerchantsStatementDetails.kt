package com.fenletra.merchants.legacymerchants.data.services.model

import Na.c_2

/**
 * Merchant Statement Details data class.
 *
 * @param yearlyStatements - List of yearly statements.
 */
data class MerchantsStatementDetails(
    @c_2("statementDetails")
    val yearlyStatements: List<MerchantsYearlyStatements>
)
