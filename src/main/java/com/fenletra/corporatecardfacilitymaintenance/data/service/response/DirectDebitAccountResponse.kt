package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import Na.c_2

/**
 * Account that direct debits are drawn from; all three fields are non-null strings.
 */
data class DirectDebitAccountResponse(
    @c_2("number") val number: String,
    @c_2("bsb") val bsb: String,
    @c_2("name") val name: String
)
