package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import Na.c_2

/**
 * Represents the repayment schedule information from the API.
 *
 * This DTO contains details about the payment plan for a purchase,
 * including status and summary information.
 *
 * @property header Title of the repayment schedule
 * @property body Detailed description of the repayment schedule
 * @property overdueLabel Label to show for overdue payments
 * @property status Status of the repayment schedule
 * @property summary List of summary items
 */
data class RepaymentScheduleDto(
    @c_2("header")
    val header: String?,
    @c_2("body")
    val body: String?,
    @c_2("overdueLabel")
    val overdueLabel: String?,
    @c_2("status")
    val status: String?,
    @c_2("summary")
    val summary: List<SummaryItemDto>?,
)
