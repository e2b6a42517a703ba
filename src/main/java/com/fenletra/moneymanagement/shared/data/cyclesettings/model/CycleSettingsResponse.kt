package com.fenletra.moneymanagement.shared.data.cyclesettings.model

import com.google.gson.annotations.SerializedName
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
    @SerializedName("frequency")
    val frequency: Frequency? = null,
    @SerializedName("cycleDaysLeft")
    val cycleDaysLeft: Int? = Int.MIN_VALUE,
    @SerializedName("cycleResetDate")
    val cycleResetDate: String? = null,
    @SerializedName("predicted")
    val isPredicted: Boolean? = null
)
