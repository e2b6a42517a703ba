/*
 * Gson-mapped weekly and fortnightly scheduled transfer amounts with optional next actions; any
 * key missing from the JSON leaves its field null.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScheduleAmountsDto(
    @SerializedName("weekly")
    val weekly: AmountDto?,

    @SerializedName("fortnightly")
    val fortnightly: AmountDto?,

    @SerializedName("scheduledTransferNextActions")
    val scheduledTransferNextActions: ScheduledTransferNextActions?,
): Serializable
