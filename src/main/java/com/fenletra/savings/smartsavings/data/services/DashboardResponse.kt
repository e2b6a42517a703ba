package com.fenletra.savings.smartsavings.data.services

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount
import java.util.Date

/**
 * Every field is nullable, so a key that is absent from the payload leaves that field null rather
 * than failing the parse. Callers must handle null for each one, including status and the
 * pay-cycle dates.
 */
data class DashboardResponse(
    @field:c_2("customerStatus")
    val status: Status?,
    @field:c_2("pausedTill")
    val pausedTill: Date?,
    @field:c_2("checkBillsFrequencyInDays")
    val checkBillsFrequencyInDays: Int?,
    @field:c_2("payCycleStart")
    val payCycleStart: Date?,
    @field:c_2("payCycleEnd")
    val payCycleEnd: Date?,
    @field:c_2("amountSavedInPayCycle")
    val amountSavedInPayCycle: CurrencyAmount?,
    @field:c_2("previousSweepPercentage")
    val previousSweepPercentage: Double?,
    @field:c_2("currentSweepPercentage")
    val currentSweepPercentage: Double?,
    @field:c_2("lastTransaction")
    val lastTransaction: Transaction?,
    @field:c_2("maxPerTransfer")
    val maxPerTransfer: CurrencyAmount?,
    @field:c_2("calculatedSweep")
    val calculatedSweep: SweepInfo?,
    @field:c_2("notificationType")
    val notificationType: NotificationType?
)
