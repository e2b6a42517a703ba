/*
 * Timing of a payment: dates, count and frequency kept as raw strings, plus the schedule kind.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("firstPaymentDate") val firstPaymentDate: String?,
    @SerializedName("lastPaymentDate") val lastPaymentDate: String?,
    @SerializedName("numberOfPayments") val numberOfPayments: String?,
    @SerializedName("frequency") val frequency: String?,
    @SerializedName("type") val paymentScheduleType: ScheduleType,
)
