/*
 * Groups the calculator, the appointment nudge info and a minimum deposit threshold stored as an
 * Int.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

data class HomeSaver(
    val homeSaverCalculator: HomeSaverCalculator,
    val homeSaverAppointmentNudgeInfo: HomeSaverAppointmentNudgeInfo,
    val homeSaverMinimumDepositThresholdInfo: Int
)
