package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import Na.c_2

/**
 * Every field is non-null, and dates arrive as unparsed strings. An empty card list is valid.
 */
data class FacilityDetailsResponse(
    @c_2("name") val name: String,
    @c_2("type") val type: String,
    @c_2("businessName") val businessName: String,
    @c_2("startDate") val startDate: String,
    @c_2("available") val available: MoneyResponse,
    @c_2("limit") val limit: MoneyResponse,
    @c_2("balance") val balance: MoneyResponse,
    @c_2("statement") val statement: StatementResponse,
    @c_2("directDebitAccount") val directDebitAccount: DirectDebitAccountResponse,
    @c_2("cardNumbers") val cardNumbers: List<String>
)
