/*
 * Holds a transfer's timing as Gson reads and writes it; dates, payment count and frequency stay
 * raw strings, and the schedule type uses the JSON key paymentScheduleType.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName

data class TransferSchedule
(
    @SerializedName("firstPaymentDate") val firstPaymentDate: String?,
    @SerializedName("lastPaymentDate") val lastPaymentDate : String?,
    @SerializedName("numberOfPayments") val numberOfPayments: String?,
    @SerializedName("frequency") val frequency: String?,
    @SerializedName("paymentScheduleType") val transferScheduleType: TransferScheduleType
)
