package com.fenletra.moneymanagement.shared.data.cyclesettings.model

import Na.c_2
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

/**
 * @property frequency the cycle frequency to set
 * @property cycleSeedDate the date the cycle is seeded from
 */
data class SetCycleDetailsRequest(
    @c_2("frequency")
    val frequency: Frequency,
    @c_2("cycleSeedDate")
    val cycleSeedDate: String
) : Serializable
