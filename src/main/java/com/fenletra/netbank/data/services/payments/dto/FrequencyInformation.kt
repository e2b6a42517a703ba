/*
 * Gson-bound scheduling details for a payment: frequency, two integer timing values and an
 * earliest execution time. That time is kept as an unparsed string.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class FrequencyInformation(
    @SerializedName("paymentFrequency")
    val paymentFrequency: String?,
    @SerializedName("pointInTime")
    val pointInTime: Int?,
    @SerializedName("countPerPeriod")
    val countPerPeriod: Int?,
    @SerializedName("paymentExecuteNotBeforeTime")
    val paymentExecuteNotBeforeTime: String?
)
