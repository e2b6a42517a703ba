package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import Na.c_2

/**
 * Represents the complete purchase details response from the API.
 *
 * This is the top-level data transfer object (DTO) that contains all information
 * about a purchase from the backend, including its repayment schedule and timeline.
 * It's used for deserialization of API responses.
 *
 * @property repaymentSchedule Information about the repayment plan
 * @property timeline List of purchase steps showing the progress of the purchase
 */
data class PurchaseDetailsResponse(
    @c_2("repaymentSchedule")
    val repaymentSchedule: RepaymentScheduleDto?,
    @c_2("timeline")
    val timeline: List<PurchaseStepDto>?,
)
