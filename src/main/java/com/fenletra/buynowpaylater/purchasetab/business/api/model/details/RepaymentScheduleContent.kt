/*
 * Display text for a repayment schedule: only header is required, and every other field may be
 * null.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.model.details

data class RepaymentScheduleContent(
    val header: String,
    val body: String?,
    val overdueLabel: String?,
    val status: String?,
    val summary: List<SummaryItem>?
)
