/*
 * Groups manage tab fields, nesting a DirectDebitAccount and a Money limit, while startDate stays
 * raw text.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.model

data class ManageTabDetails(
    val type: String,
    val name: String,
    val businessName: String,
    val directDebitAccount: DirectDebitAccount,
    val startDate: String,
    val limit: Money
)
