/*
 * Gson-mapped increase amounts and delay days for a scheduled transfer; though declared non-null,
 * a missing key leaves them null or zero.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScheduledTransferNextActions(
    @SerializedName("increaseAmount")
    val increaseAmount: IncreaseAmount,
    @SerializedName("delayDays")
    val delayDays: Int,
) : Serializable
