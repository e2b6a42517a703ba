package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import com.google.gson.annotations.SerializedName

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
    @SerializedName("repaymentSchedule")
    val repaymentSchedule: RepaymentScheduleDto?,
    @SerializedName("timeline")
    val timeline: List<PurchaseStepDto>?,
)
