package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import com.google.gson.annotations.SerializedName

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
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("overdueLabel")
    val overdueLabel: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("summary")
    val summary: List<SummaryItemDto>?,
)
