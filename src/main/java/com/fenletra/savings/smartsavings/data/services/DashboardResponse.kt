/*
 * Holds the dashboard data that Gson reads from JSON, mapping each key to a field through
 * @SerializedName. Every field is nullable, so a key missing from the response leaves null and
 * callers must check each value.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import java.util.Date

data class DashboardResponse(
    @field:SerializedName("customerStatus")
    val status: Status?,
    @field:SerializedName("pausedTill")
    val pausedTill: Date?,
    @field:SerializedName("checkBillsFrequencyInDays")
    val checkBillsFrequencyInDays: Int?,
    @field:SerializedName("payCycleStart")
    val payCycleStart: Date?,
    @field:SerializedName("payCycleEnd")
    val payCycleEnd: Date?,
    @field:SerializedName("amountSavedInPayCycle")
    val amountSavedInPayCycle: CurrencyAmount?,
    @field:SerializedName("previousSweepPercentage")
    val previousSweepPercentage: Double?,
    @field:SerializedName("currentSweepPercentage")
    val currentSweepPercentage: Double?,
    @field:SerializedName("lastTransaction")
    val lastTransaction: Transaction?,
    @field:SerializedName("maxPerTransfer")
    val maxPerTransfer: CurrencyAmount?,
    @field:SerializedName("calculatedSweep")
    val calculatedSweep: SweepInfo?,
    @field:SerializedName("notificationType")
    val notificationType: NotificationType?
)
