/*
 * Groups overview tab money, statement and card numbers, while pending is preformatted text
 * defaulting to $0.00.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.model

data class OverviewTabDetails(
    val available: Money,
    val balance: Money,
    val statement: Statement,
    val cardNumbers: List<String>,
    val pending: String = "$0.00"
)
