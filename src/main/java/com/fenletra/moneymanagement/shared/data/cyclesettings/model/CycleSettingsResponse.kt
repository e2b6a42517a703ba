package com.fenletra.moneymanagement.shared.data.cyclesettings.model

import Na.c_2
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

/**
 * Response payload for cycle settings.
 *
 * @property frequency selected cycle frequency
 * @property cycleDaysLeft number of days left before cycleResetDate
 * @property cycleResetDate the date on which the cycle resets
 * @property isPredicted whether the cycle settings were predicted by the system
 */
data class CycleSettingsResponse(
    @c_2("frequency")
    val frequency: Frequency? = null,
    @c_2("cycleDaysLeft")
    val cycleDaysLeft: Int? = Int.MIN_VALUE,
    @c_2("cycleResetDate")
    val cycleResetDate: String? = null,
    @c_2("predicted")
    val isPredicted: Boolean? = null
)
